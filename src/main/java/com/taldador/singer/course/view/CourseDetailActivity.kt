/*
 * Shows one course's detail page: a cover image with a video player, a list of chapter titles and
 * videos followed by the course introduction, and a bottom bar that either starts learning or
 * starts a purchase. initData asks the view model to load the course and then reacts to its
 * LiveData: the detail fills the header and bottom bar, itemContents refills the list,
 * checkChapterModel and the bottom button start playback, and orderData opens the payment dialog.
 * Payment results arrive either from the WeChat pay event or from the view model's paySuccess, and
 * both confirm the order and reload three seconds later. The two-entry tab strip and the list
 * scroll are kept in step through itemIndex, the list position of the introduction row. Leaving
 * the page goes through checkFinish, which reports the player's duration as learning time before
 * finishing.
 */
package com.taldador.singer.course.view

import android.content.Context
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.google.android.material.appbar.AppBarLayout
import com.taldador.singer.R
import com.taldador.singer.course.item.CourseChapterItem
import com.taldador.singer.course.item.CourseChapterModel
import com.taldador.singer.course.item.CourseChapterTitleItem
import com.taldador.singer.course.item.CourseContentItem
import com.taldador.singer.course.viewModel.CourseDetailViewModel
import com.taldador.singer.course.viewModel.OrderData
import com.taldador.singer.databinding.ActivityCourseDetailBinding
import com.taldador.singer.event.Events
import com.taldador.singer.event.registerEvent
import com.taldador.singer.help.Utils
import com.taldador.singer.help.dialog.ClickOrderPay
import com.taldador.singer.help.dialog.WeChatBuyDialog
import com.taldador.singer.help.polyv.PolyvPlayManager
import com.taldador.singer.help.polyv.PolyvScreenUtils
import com.taldador.singer.help.tab.ImageIndicator
import com.taldador.singer.help.user.UserInfoHelper
import com.taldador.singer.login.widget.BoldBigPagerTitleView
import com.tencent.liteav.demo.superplayer.SuperPlayerView
import com.tz.common.dp
import com.tz.dazzle.dazzle
import com.tz.tzbaselib.TzDBActivity
import com.tz.tzbaselib.setThemeDark
import kotlinx.coroutines.delay
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class CourseDetailActivity :
    TzDBActivity<CourseDetailViewModel, ActivityCourseDetailBinding>(),
    SuperPlayerView.OnSuperPlayerViewCallback, ClickOrderPay {

    /**
     * Built from this activity's own ViewModelStore with an AndroidViewModelFactory, so the same
     * instance survives configuration changes.
     */
    override val mainViewModel: CourseDetailViewModel by lazy {
        ViewModelProvider(
            viewModelStore,
            ViewModelProvider.AndroidViewModelFactory(application)
        )[CourseDetailViewModel::class.java]
    }
    /**
     * Read once from the launching intent under the same key as COURSE_ID; it is 0 when the extra
     * is missing, and that 0 is then passed to every load and order call.
     */
    private val courseId by lazy {
        intent.getIntExtra("CourseId", 0)
    }
    private val sPlayerViewDisplayRatio = 9.0.toFloat() / 16.0.toFloat()
    private var mIsManualPause = false
    /**
     * Created in initView and null before that, so every player call below goes through a safe
     * call.
     */
    var mPolyvPlayManager: PolyvPlayManager? = null
    override val topBarView: View? = null
    /**
     * The video last started by playVideo; checkFinish reports learning time only when this is
     * set.
     */
    var videoData: CourseChapterModel? = null
    /**
     * Kept so that a payment result can dismiss the dialog that started the payment.
     */
    var dialog: WeChatBuyDialog? = null

    override fun bindLayoutId(): Int {
        return R.layout.activity_course_detail
    }

    override fun initView(view: View) {
        mainDataBinding?.run {
            model = mainViewModel
            swipeLayout.setOnRefreshListener { onRefresh() }
            // Built once here; the lifecycle overrides below forward resume, stop and destroy to
            // it.
            mPolyvPlayManager = PolyvPlayManager(viewLayout, this@CourseDetailActivity)
            // Sizes the cover to the full screen width with a 16:9 height before any image is
            // loaded.
            adjustSuperPlayerViewAndMaskHeight()
            ivBack.setOnClickListener {
                checkFinish()
            }
            // Without login the button only opens the login page; with course permission it plays
            // the default video chosen by initData; otherwise it creates an order at the listed
            // price, and the result comes back through orderData.
            courseDetailBottomBar.tvBottomBtn.setOnClickListener {
                if (!UserInfoHelper.isLogin()) {
                    toActivity("/login/")
                    return@setOnClickListener
                }
                val model = mainViewModel.courseDetailModel.value
                // coursePermission only becomes true after the logged-in permission check in
                // initData, so a detail loaded before login counts as not purchased.
                if (model != null && model.coursePermission) {
                    // Nothing happens when no chapter had any video, because courseChapterModel
                    // then stays null.
                    mainViewModel.courseChapterModel.value?.let {
                        mainDataBinding?.ivCover?.visibility = View.GONE
                        playVideo(it)
                    }
                } else {
                    val courseInfo = mainViewModel.courseDetailModel.value
                    courseInfo?.run {
                        val price = courseInfo.price
                        mainViewModel.createOrder(courseId, price)
                    }
                }
            }
            // Registers the three row kinds that initData puts into itemContents: chapter titles,
            // chapter videos and the closing introduction.
            val adapter = courseDetailRcy.dazzle(
                mutableListOf(
                    CourseChapterItem(),
                    CourseChapterTitleItem(),
                    CourseContentItem()
                )
            )
            // Each list posted by initData replaces the rows shown.
            mainViewModel.itemContents.observe(this@CourseDetailActivity){
                adapter.notifyRangeData2(it)

            }
            setTab()
            // Pull-to-refresh is allowed only while the app bar is fully expanded (offset 0) and
            // the top bar is visible, which is not the case during full-screen playback.
            courseDetailAppbar.addOnOffsetChangedListener ( AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                swipeLayout.isEnabled = verticalOffset >= 0 && topbarLayout.visibility == View.VISIBLE
            })
            courseDetailRcy.addOnScrollListener(object: RecyclerView.OnScrollListener(){

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val layoutManager = recyclerView.layoutManager
                    if (layoutManager is LinearLayoutManager){
                        // With itemIndex 7, a first visible row below 7 selects the first tab and
                        // row 7 or later selects the second; an empty list gives -1 and so the
                        // first tab.
                        val firstPosition = layoutManager.findFirstVisibleItemPosition()
                        if (firstPosition < (mainViewModel.itemIndex.value?:0)){
                            // Both calls are made because no ViewPager drives the strip, so
                            // selection and indicator position are set by hand.
                            tlCate.onPageSelected(0)
                            tlCate.onPageScrolled(0, 0f, 0)
                        }else{
                            tlCate.onPageSelected(1)
                            tlCate.onPageScrolled(1, 0f, 0)
                        }
                    }
                }
            })
        }
    }

    private fun onRefresh() {
        mainViewModel.initData(courseId)
    }

    /**
     * Builds a fixed two-title strip; tapping a title selects it and scrolls the list through
     * onChangeCourse.
     */
    private fun ActivityCourseDetailBinding.setTab() {
        val commonNavigator = CommonNavigator(this@CourseDetailActivity)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return 2
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView = BoldBigPagerTitleView(context, 14, 14, true)
                // Only the first title gets the wider 16dp left padding; every right padding is
                // 11dp.
                val padding = if (index == 0) 16.dp else 11.dp
                commonPagerTitleView.setPadding(padding, 0, 11.dp, 0)
                val list = listOf("章节", "简介")
                commonPagerTitleView.text = list[index]
                commonPagerTitleView.textSize = 16f
                // Selected and normal colours use the same resource, so colour does not mark the
                // selected tab.
                commonPagerTitleView.selectedColor =
                    resources.getColor(R.color.text_color)
                commonPagerTitleView.normalColor =
                    resources.getColor(R.color.text_color)
                commonPagerTitleView.setOnClickListener {
                    tlCate.onPageSelected(index)
                    tlCate.onPageScrolled(index, 0f, 0)
                    onChangeCourse(index)
                }
                return commonPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                // MODE_EXACTLY keeps the indicator at the fixed 5dp by 7dp size whatever the title
                // width.
                val indicator = ImageIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = 7.dp
                indicator.lineWidth = 5.dp
                return indicator
            }
        }
        tlCate.setNavigator(commonNavigator)
    }

    /**
     * Remembers the video for checkFinish, reports one play to the server on every call, then
     * hands the polyvVid to the player.
     */
    private fun playVideo(videoData: CourseChapterModel) {
        this.videoData = videoData
        mainViewModel.increaseCourseVideoPlayCount(
            videoData.chapterId,
            videoData.courseId,
            videoData.videoId
        )
        mPolyvPlayManager?.let {
            it.play(videoData.polyvVid, 0, true, false)
        }
    }

    private fun adjustSuperPlayerViewAndMaskHeight() {
        mainDataBinding?.let {
            // The raw display width in pixels is used; the height comes from the 16:9 helper, not
            // from this width.
            val width = windowManager.defaultDisplay.width
            val layoutParams = it.ivCover.layoutParams
            layoutParams.width = width
            layoutParams.height = PolyvScreenUtils.getHeight16_9()
            it.ivCover.layoutParams = layoutParams
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The player gets the first chance at each key event; anything it does not consume goes to
        // the default handling.
        return if (mPolyvPlayManager?.onKeyDown(keyCode, event) == true) {
            true
        } else super.onKeyDown(keyCode, event)
    }

    override fun initData() {
        // Starts the first load; the observers registered below also handle every later reload.
        mainViewModel.initData(courseId)
        mainViewModel.checkChapterModel.observe(this) {
            mainDataBinding?.ivCover?.visibility = View.GONE
            playVideo(it)
        }
        // Only events with code "1063" are handled; data 0 is success, -1 failure and -2 cancel,
        // and any other value is ignored.
        registerEvent(Events.payWxEvent) {
            if (it.code == "1063") {
                when (it.data) {
                    0 -> {
                        mainViewModel.onOrderSuccess(courseId)
                        toast("支付成功")
                        dialog?.dismiss()
                        // The reload waits 3000 ms after onOrderSuccess is started, and
                        // launchWhenCreated suspends it while the activity is below the CREATED
                        // state.
                        lifecycleScope.launchWhenCreated {
                            delay(3000)
                            mainViewModel.initData(courseId)
                        }
                    }
                    -1 -> {
                        toast("支付失败")
                    }
                    -2 -> {
                        toast("支付取消")
                    }
                }
            }
        }
        // Posted by payAli on Alipay success, which has already shown its own toast, so this path
        // only confirms, dismisses and reloads.
        mainViewModel.paySuccess.observe(this) {
            mainViewModel.onOrderSuccess(courseId)
            dialog?.dismiss()
            lifecycleScope.launchWhenCreated {
                delay(3000)
                mainViewModel.initData(courseId)
            }


        }
        mainViewModel.orderData.observe(this) {
            // A new dialog is built for each order; this activity is its ClickOrderPay, so the
            // chosen pay type comes back through onSelectPayType.
            this.dialog = WeChatBuyDialog(this, this, it)
            dialog?.show()
        }
        registerEvent(Events.loginEvent) {
            // Reloading after login lets initData run the permission check that is skipped for
            // guests.
            mainViewModel.initData(courseId)
        }
        mainViewModel.courseDetailModel.observe(this) {
            mainDataBinding?.run {
                swipeLayout.isRefreshing = false
                courseDetailBottomBar.clBottomBar.visibility = View.VISIBLE
                // Joins the cover path to the resource host with exactly one slash: "/a.jpg" and
                // "a.jpg" both end in "/a.jpg".
                val imgUrl = if (it.cover.startsWith("/")) {
                    "https://res.example" + it.cover
                } else {
                    "https://res.example/" + it.cover
                }
                ivCover.loadImage(imgUrl)
                tvCourseName.text = it.title
                // The Double is concatenated directly, so a price of 99.0 is shown as "¥99.0".
                Utils.setTextPriceDetail("¥" + it.price, courseDetailBottomBar.tvPrice)
                // With permission the button starts learning and the price is hidden; without it
                // the button offers to get the course.
                if (it.coursePermission) {
                    courseDetailBottomBar.tvBottomBtn.text = "开始学习"
                    courseDetailBottomBar.tvPrice.visibility = View.GONE
                } else {
                    courseDetailBottomBar.tvBottomBtn.text = "获取课程"
                }
            }


        }
    }

    /**
     * The first tab scrolls to row 0 and the second to the introduction row at itemIndex, which is
     * 0 before any data is loaded.
     */
    fun onChangeCourse(index: Int) {
        mainViewModel.tabIndex.postValue(index)
        toPosition(
            if (index == 0){
                0
            } else {
                mainViewModel.itemIndex.value?:0
            }
        )
    }



    private fun toPosition(position: Int) {
        // Requires the list to use a LinearLayoutManager; the cast and the !! throw otherwise.
        val manager = mainDataBinding?.courseDetailRcy?.layoutManager
        (manager as LinearLayoutManager?)!!.scrollToPositionWithOffset(position, 0)
    }

    fun setFullState(newConfig: Int) {
        // A value of 1 enters full-screen mode and any other value leaves it.
        if (1 == newConfig) {
            onStartFullScreenPlay()
        } else {
            onStopFullScreenPlay()
        }
    }

    /**
     * Activity回到前台的时候
     */
    override fun onResume() {
        super.onResume()
        // Resumes the player when the activity returns to the foreground.
        mPolyvPlayManager?.onResume()
    }

    /**
     * Activity退回后台的时候
     */
    override fun onPause() {
        super.onPause()
    }

    /**
     * Activity不可见时被调用
     */
    override fun onStop() {
        super.onStop()
        mPolyvPlayManager?.onStop()
    }

    /**
     * Activity销毁时被调用
     */
    override fun onDestroy() {
        super.onDestroy()
        mPolyvPlayManager?.onDestroy()
    }

    override fun onStartFloatWindowPlay() {
    }

    /**
     * Hides both bars and turns off refresh so that swipes in full screen cannot reload the page.
     */
    override fun onStartFullScreenPlay() {
        mainDataBinding?.run {
            courseDetailBottomBar.clBottomBar.visibility = View.GONE
            topbarLayout.visibility = View.GONE
            swipeLayout.isEnabled = false
        }
        setThemeDark(this, true)
    }

    private fun showFloatWindow() {
        checkFinish()

    }

    /**
     * Back never uses the default behaviour; it always goes through checkFinish so learning time
     * can be reported first.
     */
    override fun onBackPressed() {
        checkFinish()
    }

    /**
     * Restores the bars and refresh that onStartFullScreenPlay turned off.
     */
    override fun onStopFullScreenPlay() {
        mainDataBinding?.run {
            topbarLayout.visibility = View.VISIBLE
            courseDetailBottomBar.clBottomBar.visibility = View.VISIBLE
            swipeLayout.isEnabled = true
        }
        setThemeDark(this, true)
    }

    override fun onClickFloatCloseBtn() {
        checkFinish()
    }

    private fun checkFinish() {
        // Nothing is reported when no video was started; the page just finishes.
        videoData?.let {
            val duration = mPolyvPlayManager?.duration
            duration?.run {
                // A duration of 0 or less finishes at once without a report; when the player is
                // null, duration is null and a value of 0 is reported.
                if (duration <= 0) {
                    finish()
                    return
                }
            }
            // The player's duration is sent as lastLearningTime along with the ids that initData
            // stored on the video.
            mainViewModel.editUserLearningTime(
                it.chapterId,
                it.courseId,
                duration ?: 0,
                it.videoId
            )
        }
        finish()
    }

    /**
     * The small return button also leaves through checkFinish.
     */
    override fun onClickSmallReturnBtn() {
        showFloatWindow()
    }

    override fun onPlaying() {
        // The player callbacks only log and do not change page state.
        LogUtils.d("onPlaying")
    }

    override fun onPlayEnd() {
        LogUtils.d("onPlayEnd")
    }

    override fun onError(code: Int) {
        LogUtils.d("onError")
    }


    override fun onSelectPayType(type: String) {
        // Uses the order id stored by createOrder and does nothing when there is none; type "1002"
        // pays by Alipay and any other type by WeChat.
        mainViewModel.orderId.value?.let {
            mainViewModel.paymentByZfb(it, type, this)
        }

    }
}

/**
 * Same key that courseId is read from.
 */
const val COURSE_ID = "CourseId"

private fun CourseDetailActivity.getFunction(): (OrderData) -> Unit =
    { WeChatBuyDialog(this, this as ClickOrderPay, it).show() }

/*
 * Hosts the app's two bottom-tab screens and keeps account, push and course state current while
 * the screen is open. onCreate reads the stored token. If there is one, it starts the profile
 * fetch and the version check, then builds the tab fragments and registers for EventBus. A
 * main-looper Handler runs two loops: a course poll that onResume starts and onPause drops, and a
 * push-alias registration that each successful profile fetch queues and the alias callback may
 * retry. Request results reach other screens through EventBus posts and SPUtil entries, and the
 * course result also drives a quick-join bar for a live lesson.
 */
package com.taldador.singer

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider

import cn.jpush.android.api.JPushInterface
import cn.jpush.android.api.TagAliasCallback

import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.taldador.common.evenbus.EventConstant
import com.taldador.common.evenbus.MessageEvent
import com.taldador.common.evenbus.SwitchAccountEvent
import com.taldador.common.util.MLog
import com.taldador.common.util.MToast
import com.taldador.common.util.RequestPermissionHelp
import com.taldador.common.util.getVersionName
import com.taldador.singer.base.BaseActivity
import com.taldador.singer.course.model.BaseCourseBean
import com.taldador.singer.course.model.CourseDetailData
import com.taldador.singer.course.model.CourseDetailHelp
import com.taldador.singer.course.model.UserBean
import com.taldador.singer.databinding.MainActivityBinding
import com.taldador.singer.help.jgpush.JGPushHelp
import com.taldador.singer.help.retrofit.RetrofitConstant
import com.taldador.singer.help.retrofit.RetrofitHelp
import com.taldador.singer.help.retrofit.api.SoundApi
import com.taldador.singer.help.retrofit.bean.QueryVersionBean
import com.taldador.singer.help.retrofit.bean.QueryVersionModel
import com.taldador.singer.home.module.HomeBottomViewModule
import com.taldador.singer.home.ui.LearnSingFragment
import com.taldador.singer.home.ui.MineFragment
import com.taldador.singer.login.LoginHelper
import com.taldador.singer.ui.dialog.JoinClassWarnDialog
import com.taldador.singer.ui.dialog.NewVersionDialog
import com.taldador.singer.util.NetWorkUtil
import com.taldador.thirdlib.mmkv.SPUtil

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MainActivity : BaseActivity() {
    private lateinit var token: String
    private lateinit var viewModule : HomeBottomViewModule
    private lateinit var binding: MainActivityBinding
    /**
     * Holds the visible tab. showFragment hides it before showing the next tab, and addFragment
     * and initView reassign it.
     */
    private lateinit var currentFragment: Fragment
    private lateinit var learnSingFragment: LearnSingFragment
    private lateinit var mineFragment: MineFragment
    private var userBean: UserBean? = null
    /**
     * RELOAD_COURSE and MSG_SET_ALIAS are the two what codes mHandler switches on. Because their
     * values differ, removeMessages(RELOAD_COURSE) never drops a queued alias retry.
     */
    private val RELOAD_COURSE = 1
    /**
     * 1 * 60000L = 60,000 ms, the gap between course reloads while the activity is resumed.
     */
    private val RELOAD_COURSE_TIME = 1 * 60000L
    /**
     * Stays null until getLiveCourseInfo gets a status 100 reply. showLiveRoomQuickJoin resets it
     * to null before each refetch.
     */
    var liveUrl: String?= null
    private val MSG_SET_ALIAS = 1001
    /**
     * Runs on the main looper, so the course reload and the alias calls start on the UI thread no
     * matter which thread posted the message.
     */
    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                RELOAD_COURSE -> {
                    // Even when offline, the branch still reschedules, so polling resumes by
                    // itself once the network returns.
                    if (NetWorkUtil.isNetworkAvailable(this@MainActivity)) {
                        reloadCourseInfo()
                    } else {
                        MToast.shortShow("网络异常，请确认网络情况或稍后再试")
                    }
                    // Clearing any queued reload before posting the next one keeps at most one
                    // RELOAD_COURSE pending. For example, onResume's immediate message does not
                    // start a second parallel chain.
                    removeMessages(RELOAD_COURSE)
                    sendEmptyMessageDelayed(RELOAD_COURSE, RELOAD_COURSE_TIME)
                }
                MSG_SET_ALIAS -> {
                    // The alias calls below read udbId fresh from SPUtil, not from the message's
                    // obj, so a delayed retry uses whatever getUserInfo stored most recently.
                    val udbId = SPUtil.get("udbId", "") as String
                    MLog.d("Set alias in handler. $udbId")
                    // 调用 JPush 接口来设置别名。
                    JPushInterface.setAlias(applicationContext,
                        /*序列号*/ 0,
                        /*别名*/ SPUtil.get("udbId", "") as String)
                    JPushInterface.setAliasAndTags(applicationContext,
                        /*别名*/ SPUtil.get("udbId", "") as String,
                        /*标签*/ null,
                        mAliasCallback)
                }
            }
        }
    }
    /**
     * Receives the result of setAliasAndTags from the MSG_SET_ALIAS branch. Only code 6002
     * schedules another attempt, and every other non-zero code is only logged.
     */
    private val mAliasCallback: TagAliasCallback = TagAliasCallback { code, alias, tags ->
        when (code) {
            0 -> {
                // On code 0, the stored udbId is linked again through JGPushHelp, the same call
                // getUserInfo makes before queuing the alias message.
                JGPushHelp.relationJPush(applicationContext, SPUtil.get("udbId", "") as String)
                MLog.d("Set tag and alias success")
            }
            // 1000 * 60L = 60,000 ms before MSG_SET_ALIAS runs again. onDestroy clears that retry
            // if the activity is gone first.
            6002 -> {
                MLog.d("Failed to set alias and tags due to timeout. Try again after 60s.")
                // Delay 60 秒来重试
                mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_ALIAS, alias),
                    1000 * 60L)
            }
            else -> MLog.d("Failed with errorCode = $code")
        }
    }

    /**
     * The binding has to exist before initData, which assigns binding.bottomModule. initView then
     * reads that module to mark the selected tab.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MainActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData()
        initView()
        EventBus.getDefault().register(this)
    }

    /**
     * Passes the result to a fresh RequestPermissionHelp and then to the superclass, so both see
     * every permission result.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        RequestPermissionHelp(this).onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults
        )
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Overrides the BaseActivity hook with a transparent status bar, dark status-bar text, a white
     * navigation bar, and no system-window fitting.
     */
    override fun setStatusBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true, 0.2f)
            .transparentStatusBar()             //透明状态栏，不写默认透明色
            .fitsSystemWindows(false)
            .navigationBarColor(android.R.color.white)
            .autoDarkModeEnable(true, 0.2f)
            .init()
    }

    /**
     * Removing all callbacks and messages stops both the course poll and any pending alias retry
     * from firing after the activity is destroyed.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private fun initData() {
        viewModule = ViewModelProvider(this).get(HomeBottomViewModule::class.java)
        binding.bottomModule = viewModule
        binding.lifecycleOwner = this
        // An empty stored token shows a toast, routes to the flash screen, and finishes this
        // activity. It returns before either request is sent.
        this.token = SPUtil.get("token", "") as String
        if (this.token == ""){
            MToast.shortShow("登录异常,请重新登录")
            ARouter.getInstance().build("/home/flashActivity").navigation()
            finish()
            return
        }
        getUserInfo()
        getNewVersion()
    }

    /**
     * Fetches the profile again whenever the running instance receives a new intent, so the stored
     * profile fields and udbId are refreshed.
     */
    override fun onNewIntent(intent: Intent) {
        getUserInfo()
        super.onNewIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        // The value is a one-shot notice. It is cleared right after the dialog is shown, so it
        // appears once.
        val content = SPUtil.get("showCourseContent", "") as String
        if (content.isNotEmpty()) {
            JoinClassWarnDialog(content, this).show()
            SPUtil.put("showCourseContent", "")
        }
        // Starts a reload right away. The handler then reschedules itself every RELOAD_COURSE_TIME
        // until onPause removes the message.
        mHandler.sendEmptyMessage(RELOAD_COURSE)
    }

    override fun onPause() {
        // This drops the pending course reload, which stops the one-minute course poll.
        mHandler.removeMessages(RELOAD_COURSE)
        super.onPause()
    }

    /**
     * Stores the current version name, then posts the version check. A dialog appears only when
     * the status is 100 and data.isUpdate is "1".
     */
    fun getNewVersion() {
        val currentVersion = getVersionName(this)
        SPUtil.put("version", currentVersion)
        val soundRequest = RetrofitHelp.getInstance().apiService(
            SoundApi::class.java,
            RetrofitConstant.SOUND_BASE_URL
        )
        val queryVersionModel = QueryVersionModel("Boolbox_App", "1", getVersionName(this))
        val mediaType = "application/json;charset=utf-8".toMediaTypeOrNull()
        // The request body is the Gson JSON of QueryVersionModel, sent with a JSON media type and
        // the headers from LoginHelper.soundHeads.
        val versionRequestBody = Gson().toJson(queryVersionModel).toRequestBody(mediaType)
        soundRequest.checkAppVersion(versionRequestBody, LoginHelper.soundHeads(this))
            .enqueue(object : Callback<QueryVersionBean> {
                override fun onResponse(call: Call<QueryVersionBean>, response: Response<QueryVersionBean>) {
                    MLog.d("版本更新返回 = " + response.body())
                    when (response.body()?.status) {
                        100 -> {
                            if (response.body()!!.data.isUpdate == "1") {
                                NewVersionDialog(this@MainActivity, response.body()!!).show()
                            }
                        }
                        -401 -> {
                            tokenExpired(response.body()?.msg.toString())
                        }
                        else -> {

                        }
                    }
                }

                override fun onFailure(call: Call<QueryVersionBean>, t: Throwable) {
                    MLog.d("版本更新返回 ")
                }
            })
    }

    /**
     * Fetches the class info for the current course. Subscribers always receive a
     * CourseDetailData, except when onFailure fires, which only logs.
     */
    private fun reloadCourseInfo() {
        val soundRequest = RetrofitHelp.getInstance().apiService(
            SoundApi::class.java,
            RetrofitConstant.SOUND_BASE_URL
        )
        soundRequest.getCourseClassInfo(headers = LoginHelper.soundHeads(this))
            .enqueue(object : Callback<CourseDetailData> {
                override fun onResponse(call: Call<CourseDetailData>, response: Response<CourseDetailData>) {
                    MLog.d("获取课程返回 = " + response.body())
                    when (response.body()?.status) {
                        100 -> {
                            // The same body also drives the quick-join bar, whether it is shown
                            // and which lesson it points to.
                            EventBus.getDefault().post(response.body())
                            showLiveRoomQuickJoin(response.body()!!)
                        }
                        -401 -> {
                            tokenExpired(response.body()?.msg)
                        }
                        else -> {
                            // With no body, an empty CourseDetailData is posted instead, so
                            // subscribers still get an update.
                            if (response.body()== null){
                                EventBus.getDefault().post(CourseDetailData())
                            }else{
                                EventBus.getDefault().post(response.body())
                            }
                            MToast.shortShow(response.body()?.msg ?: "网络异常，请稍后再试")
                            // Any status other than 100 or -401 hides the quick-join bar. After a
                            // transport failure, the bar keeps its previous state.
                            binding.courseQuickJoinLayout.root.visibility = View.GONE
                        }
                    }
                }

                override fun onFailure(call: Call<CourseDetailData>, t: Throwable) {
                    MLog.d("获取课程失败 $t ")
                }
            })
    }

    /**
     * Caches the live-room URL for one course and class. A status -401 reply goes to tokenExpired,
     * and any other status leaves liveUrl unchanged.
     */
    private fun getLiveCourseInfo(courseId:Long,classId:Long) {
        val soundRequest = RetrofitHelp.getInstance().apiService(
            SoundApi::class.java,
            RetrofitConstant.SOUND_BASE_URL
        )
        soundRequest.getLiveClassInfo(courseId,classId, LoginHelper.soundHeads(this))
            .enqueue(object : Callback<BaseCourseBean> {
            override fun onResponse(call: Call<BaseCourseBean>, response: Response<BaseCourseBean>) {
                MLog.d("获取课直播间返回 = " + response.body())
                when (response.body()?.status) {
                    100 -> {
                        // This is cached for the quick-join button; a failed request leaves it
                        // empty.
                        liveUrl = response.body()!!.data
                        MLog.d("liveUrl = " + liveUrl)
                    }
                    -401 -> {
                        tokenExpired(response.body()?.msg)
                    }
                    else -> {
                    }
                }
            }

            override fun onFailure(call: Call<BaseCourseBean>, t: Throwable) {
                MLog.d("获取课直播间失败 ")
            }
        })
    }

    /**
     * 直播间快速加入
     */
    private fun showLiveRoomQuickJoin(courseDetailData: CourseDetailData){
        // Receives the body of each successful poll. Every minute it resets liveUrl and fires a
        // fresh live-room request.
        val liveBean = CourseDetailHelp.getLiveBean(courseDetailData)
        // No live lesson hides the quick-join bar. Otherwise the cached live URL is cleared and
        // refetched ahead of the button tap.
        if (liveBean == null){
            binding.courseQuickJoinLayout.root.visibility = View.GONE
        }else{
            liveUrl = null
            getLiveCourseInfo(liveBean.courseId, liveBean.classId)
            binding.courseQuickJoinLayout.quickJoinCourseTitle.text = liveBean.chapterTitle
            // The listener is replaced on each poll, so a tap always uses the latest lesson's
            // courseId and classId.
            binding.courseQuickJoinLayout.quickJoinClassBtn.setOnClickListener {
                if (!liveUrl.isNullOrEmpty()){
                    ARouter.getInstance()
                        .build("/login/AgentWebActivity")
                        .withString("web_url", liveUrl)
                        .withBoolean("addition_url", false)
                        .navigation()
                }else{
                    // If the URL has not arrived yet, the tap triggers another fetch and shows a
                    // toast. A later tap can succeed once liveUrl is filled.
                    getLiveCourseInfo(liveBean.courseId, liveBean.classId)
                    MToast.shortShow("网络异常，请稍后再试")
                }

            }
            binding.courseQuickJoinLayout.root.visibility = View.VISIBLE
        }
    }
    /**
     * 获取用户信息
     */
    private fun getUserInfo(){
        // Runs on creation, on a new intent, and on each SwitchAccountEvent.
        val soundRequest = RetrofitHelp.getInstance().apiService(
            SoundApi::class.java,
            RetrofitConstant.SOUND_BASE_URL
        )

        soundRequest.getUser(LoginHelper.soundHeads(applicationContext))
            .enqueue(object : Callback<UserBean> {
            override fun onResponse(call: Call<UserBean>, response: Response<UserBean>) {
                MLog.d("获取账户信息返回 = " + response.body())
                when (response.body()?.status) {
                    100 -> {
                        // On success, the profile fields are stored in SPUtil before the UserBean
                        // is posted, so subscribers reading SPUtil see the new values.
                        SPUtil.put("name", response.body()!!.data.nickName)
                        SPUtil.put("account", response.body()!!.data.udbAccount)
                        SPUtil.put("userImg", response.body()!!.data.avatarUrl)
                        SPUtil.put("phone", response.body()!!.data.phoneNumber)
                        SPUtil.put("certPhone", response.body()!!.data.certMobile)
                        EventBus.getDefault().post(response.body())
                        // The first matching environment marker sets the prefix, checked in the
                        // order -test, -fat, -pre. For example, an environmentType containing
                        // "-fat" with udbId 42 gives "dev_42", and a type with none of the markers
                        // gives "42".
                        val udbId = when{
                            MyApplication.environmentType.contains("-test")-> "test_${response.body()!!.data.udbId}"
                            MyApplication.environmentType.contains("-fat")-> "dev_${response.body()!!.data.udbId}"
                            MyApplication.environmentType.contains("-pre")-> "pre_${response.body()!!.data.udbId}"
                            else -> response.body()!!.data.udbId.toString()
                        }
                        // This put must come before MSG_SET_ALIAS is sent, because the handler
                        // reads the alias back from SPUtil.
                        SPUtil.put("udbId", udbId)
                        MLog.d("setAlias = $udbId")
                        JGPushHelp.relationJPush(applicationContext, udbId)
                        // Queues the alias registration without a delay. Its result goes to
                        // mAliasCallback.
                        mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_ALIAS))
                        MLog.d("获取账户信息成功")
                    }
                    -401 -> {
                        tokenExpired(response.body()?.msg)
                    }
                    else -> {
                        // Only this exact server message clears the stored token and opens one-key
                        // login. Other statuses are only logged.
                        if (response.body()?.msg == "未授权禁止访问!"){
                            SPUtil.put("token", "")
                            LoginHelper.showOneKeyLogin(this@MainActivity)
                        }
                        MLog.d("status = " + response.body())
                    }
                }
            }

            override fun onFailure(call: Call<UserBean>, t: Throwable) {
                MLog.d("获取账户信息失败 ")
            }
        })
    }

    private fun initView() {
        // After recreation, the fragment manager already holds the restored tab fragments. Reusing
        // them avoids adding a second copy of either tab.
        learnSingFragment = supportFragmentManager.fragments.filterIsInstance<LearnSingFragment>().firstOrNull() ?: LearnSingFragment()
        mineFragment = supportFragmentManager.fragments.filterIsInstance<MineFragment>().firstOrNull() ?: MineFragment()
        if (learnSingFragment.isAdded) {
            // The mine tab counts as current only if it is added and not hidden. Otherwise the
            // learn tab is current, and the bottom selection flag follows that choice.
            currentFragment = if (mineFragment.isAdded && !mineFragment.isHidden) mineFragment else learnSingFragment
            binding.bottomModule?.selectedSing?.set(currentFragment === learnSingFragment)
        } else {
            // On a first launch, only the learn tab is added. The mine tab is created here but
            // added on its first tap.
            addFragment(learnSingFragment, R.id.home_sing_fragment)
        }
        binding.learnSingLayout.setOnClickListener {
            showFragment(learnSingFragment)
            binding.bottomModule?.selectedSing?.set(true)
        }
        binding.homeMineLayout.setOnClickListener {
            if (mineFragment.isAdded){
                showFragment(mineFragment)
            }else{
                // The mine tab is added lazily, so the current tab is hidden in its own
                // transaction. addFragment then makes the mine tab current.
                hideFragment(currentFragment)
                addFragment(mineFragment, R.id.home_sing_fragment)
            }
            binding.bottomModule?.selectedSing?.set(false)
        }
    }

    /**
     * Builds a transaction, lets the caller fill it in, and commits it. It returns the commit
     * identifier, and the commit itself runs asynchronously.
     */
    private inline fun FragmentManager.inTransaction(func: FragmentTransaction.() -> FragmentTransaction): Int {
        return beginTransaction().func().commit()
    }

    private fun AppCompatActivity.addFragment(fragment: Fragment, frameId: Int): Int {
        return supportFragmentManager.inTransaction {
            // currentFragment changes at once, while the lambda runs, ahead of the asynchronous
            // commit.
            currentFragment = fragment
            add(frameId, fragment)
        }
    }

    private fun AppCompatActivity.hideFragment(fragment: Fragment): Int {
        return supportFragmentManager.inTransaction { hide(fragment) }
    }

    private fun AppCompatActivity.showFragment(fragment: Fragment): Int {
        return supportFragmentManager.inTransaction {
            // If the target is already current, the same transaction hides and then shows it, so
            // it stays visible.
            hide(currentFragment)
            currentFragment = fragment
            show(fragment)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEvent: MessageEvent) {
        // Finishes only when both the message and the target type match, so close requests meant
        // for other activities are ignored.
        if (messageEvent.message == EventConstant.CLOSE_ACTIVITY && messageEvent.type == EventConstant.MAIN_ACTIVITY){
            finish()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun switchAccountEvent(accountEvent: SwitchAccountEvent) {
        // An account switch fetches the profile again, which also stores a new udbId and sends the
        // push alias registration again.
        getUserInfo()
    }

}

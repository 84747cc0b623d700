/*
 * Shows one lyric sentence as a ViewPager with one page per word, and plays a demonstration
 * recording for the word on screen. The sentence, its page index and the page total arrive through
 * the fragment arguments, which initDate copies into singleWordBeans before initView binds the
 * pager, so that order must hold. The index of the selected word is kept in currentPosition, which
 * the play button, the page listener and the network callback all read. Through EventBus the
 * fragment takes SwitchPageItemEvent to jump to a word and posts a LyricEvent whenever a word page
 * is selected.
 */
package com.taldador.singer.ui.bite.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.taldador.common.evenbus.LyricEvent
import com.taldador.common.evenbus.SwitchPageItemEvent
import com.taldador.common.util.MToast
import com.taldador.singer.databinding.LyricsFragmentBinding
import com.taldador.singer.help.retrofit.RetrofitConstant
import com.taldador.singer.help.retrofit.RetrofitHelp
import com.taldador.singer.help.retrofit.api.SoundApi
import com.taldador.singer.login.LoginHelper
import com.taldador.singer.login.model.TzBaseModel
import com.taldador.singer.ui.bite.adapter.LyricsItemAdapter
import com.taldador.singer.ui.learnsing.lyrics.model.LyricDate
import com.taldador.singer.ui.learnsing.lyrics.model.SingleWordBean
import com.taldador.common.util.MLog
import com.zlw.main.recorderlib.AudioMediaManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LyricsFragment : Fragment() {
    private lateinit var binding: LyricsFragmentBinding
    private var listDTO: LyricDate.ListDTO? = null
    private var pageTotalPosition = 0
    private var pagePosition = 0
    /**
     * Adds 1 to the zero-based pager index for the counter text, so page 0 of 5 words shows "1/5".
     */
    private var initPosition = 1
    private val singleWordBeans = ArrayList<SingleWordBean>()
    private var layoutManager: LinearLayoutManager? = null
    private var mActivity: Activity? = null
    private lateinit var itemAdapter: LyricsItemAdapter
    /**
     * Index of the selected word page; stays 0 until onPageSelected fires, which matches the
     * pager's first page.
     */
    private var currentPosition = 0
    var mAudioMediaManager: AudioMediaManager? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host context is not an Activity.
        mActivity = context as Activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = LyricsFragmentBinding.inflate(inflater, container, false)
        // EventBus throws when an already registered subscriber registers again, and onCreateView
        // can run more than once for the same instance; the matching unregister is in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        return binding.root
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The list filled here feeds the adapter and the counters set in initView, so it must run
        // first.
        initDate()

        initView()

        initAudio()

        initListener()
    }

    private fun initListener() {
        // Pauses if audio is playing; otherwise plays the selected word's cached URL, or fetches
        // one when the word has none yet.
        binding.llLyricsPlay.setOnClickListener {
            if (mAudioMediaManager != null) {
                if (mAudioMediaManager!!.isPlayState) {
                    pauseAudioMedia()
                } else {
                    if (singleWordBeans.size>0){
                        val itemBean = singleWordBeans[currentPosition]
                        if (TextUtils.isEmpty(itemBean.playUrl)) {
                            getDemonstrationUrl(itemBean.word, itemBean)
                        } else mAudioMediaManager?.playAudio(itemBean.playUrl,false)
                    }

                }
            }

        }
    }

    private fun pauseAudioMedia() {
        if (mAudioMediaManager != null) {
            if (mAudioMediaManager!!.isPlayState) {
                mAudioMediaManager?.pause()
            }
        }
    }

    /**
     * Every registered LyricsFragment receives this event, and only the one whose pagePosition
     * matches moves its pager; passing false jumps without smooth scrolling, and an index past the
     * last word is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getSwitchPageEvent(switchPageEvent: SwitchPageItemEvent) {
        if (singleWordBeans.size > 0) {
            if (switchPageEvent.currentPagePosition == pagePosition) {
                if (switchPageEvent.nextWordPosition <= singleWordBeans.size - 1) {
                    binding.viewPager.setCurrentItem(switchPageEvent.nextWordPosition, false)

                }
            }
        }
    }

    private fun initAudio() {
        // The player is owned by this fragment and is released in onDestroy.
        mAudioMediaManager = AudioMediaManager()
        mAudioMediaManager!!.initPlayer()
        //播放监听
        mAudioMediaManager!!.setAudioPlayCallBack(object : AudioMediaManager.OnAudioPlayCallBack {
            override fun prepare() {
                // While the audio is preparing, the rotating view replaces the static play icon;
                // pause, stop, finish and error all switch back.
                showAndHidePlayAnimation(true)
                MLog.e("--------prepare")
            }

            override fun prepareFinish() {
                MLog.e("--------prepareFinish")
            }

            override fun playStart() {
                MLog.e("--------playStart")
            }

            override fun playPause() {
                showAndHidePlayAnimation(false)
                MLog.e("--------playPause")
            }

            override fun playStop() {
                showAndHidePlayAnimation(false)
                MLog.e("--------playStop")
            }

            override fun playFinish() {
                showAndHidePlayAnimation(false)
                MLog.e("--------playFinish")
            }

            override fun playError(msg: String) {
                showAndHidePlayAnimation(false)
                MLog.e("--------playError")
            }

        })
    }

    override fun onPause() {
        super.onPause()
        // Audio stops whenever the fragment leaves the foreground.
        pauseAudioMedia()
    }

    private fun initDate() {

        val arguments = arguments
        if (arguments != null) {
            // Reads the keys "date", "position" and "total"; a missing int key gives 0.
            listDTO = arguments.getSerializable("date") as LyricDate.ListDTO?
            pagePosition = arguments.getInt("position")
            pageTotalPosition = arguments.getInt("total")
        }
        MLog.e("传递的数据 date $listDTO")
        MLog.e("pagePosition $pagePosition ")
        binding.tvSentence.text = listDTO?.content
        // A null word list leaves singleWordBeans empty, and then the play button and page-switch
        // events do nothing.
        listDTO?.singleWordBean?.let { singleWordBeans.addAll(it) }


    }

    private fun initView() {
        // With pagePosition 2 and total 5 this shows "3/5".
        binding.tvPagePosition.text = (pagePosition + 1).toString() + "/" + pageTotalPosition
        binding.tvPosition.text = initPosition.toString() + "/" + singleWordBeans.size
        itemAdapter = LyricsItemAdapter(activity);
        binding.viewPager.adapter = itemAdapter
        binding.viewPager.pageMargin = 10
        // Setting the limit to the word count keeps every word page alive instead of rebuilding
        // pages while swiping.
        binding.viewPager.offscreenPageLimit = singleWordBeans.size

        itemAdapter.updateLyrics(singleWordBeans);

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {

            }

            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Moving to another word stops the previous word's audio before the index changes.
                pauseAudioMedia()
                currentPosition = position

                binding.tvPosition.text = (initPosition + position).toString() + "/" + singleWordBeans.size

                if (singleWordBeans.size > 0) {
                    // playUrl here may still be null if that word's demonstration has not been
                    // fetched yet.
                    val lyricEvent = LyricEvent(
                        singleWordBeans[position].pinyin,
                        singleWordBeans[position].word,
                        singleWordBeans[position].playUrl,
                        pagePosition,
                        currentPosition
                    )
                    EventBus.getDefault().post(lyricEvent)

                }

            }
        })
    }

    //获取标准音
    private fun getDemonstrationUrl(content: String, itemBean: SingleWordBean) {

        val api =
            RetrofitHelp.getInstance().apiService(SoundApi::class.java, RetrofitConstant.SOUND_BASE_URL)
        // Gives up without feedback when the fragment is detached or no request headers are
        // available.
        val context = context ?: return
        val heads = LoginHelper.soundHeads(context) ?: return
        api.getDemonstrationUrl(content, heads).enqueue(object : Callback<TzBaseModel<String>> {
            override fun onResponse(
                call: Call<TzBaseModel<String>>, response: Response<TzBaseModel<String>>
            ) {
                MLog.e("返回数据 = " + response.body())
                // Only status "0" or "100" counts as success; other statuses are dropped without a
                // message.
                if (response.body()?.status == "0" || response.body()?.status == "100") {
                    if (!response.body()?.data.isNullOrEmpty() || !TextUtils.isEmpty(response.body()?.data)) {
                        // Caching the URL on the bean lets the next click play it directly, with
                        // no second request.
                        itemBean.playUrl = response.body()?.data

                        // The identity check plays the audio only if the user is still on the word
                        // that was requested; if they swiped from word 2 to word 3 before the
                        // reply, word 2 gets the URL but nothing plays.
                        if (mAudioMediaManager != null && singleWordBeans.getOrNull(currentPosition) === itemBean) {
                            mAudioMediaManager?.playAudio(response.body()?.data, false)
                        }
                    } else MToast.shortShow("暂无示范~")
                }
            }

            // Network failures are not reported to the user.
            override fun onFailure(call: Call<TzBaseModel<String>>, t: Throwable) {

            }
        })
    }

    fun showAndHidePlayAnimation(isVisible: Boolean) {
        // Passing true shows the rotating view and hides the static icon; passing false does the
        // reverse.
        binding.ivPlayDemo.visibility = if (isVisible) View.GONE else View.VISIBLE
        binding.rotatePlayView.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun onDestroy() {
        // Releases the player and sets the field to null, so later pause and click paths skip it.
        if (mAudioMediaManager != null) {
            mAudioMediaManager!!.onDestroy()
            mAudioMediaManager = null
        }
        MLog.e(" onDestroy ")
        EventBus.getDefault().unregister(this);
        super.onDestroy()
    }
}

/*
 * Shows a chapter's lyric lines in a selectable list, plays a spoken demonstration for the chosen
 * line, and records the user reading that line for online oral evaluation. Arguments from
 * newInstance are read in onActivityCreated, which then builds the list, requests the lines with a
 * JSON POST, creates the audio player and wires the clicks. Click handlers, network callbacks,
 * EventBus events and SDK callbacks all share the fields choosePosition, datas and _oe. A
 * recording goes from the dialog's start callback through a permission request to a new SDK
 * session, and a submitted result is parsed and passed by ARouter to a result screen.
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
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.Gson
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.taldador.common.LoadingProgress
import com.taldador.common.evenbus.SwitchLyricsItemEvent
import com.taldador.common.util.MLog
import com.taldador.common.util.MToast
import com.taldador.singer.databinding.LearnFragmentBinding
import com.taldador.singer.help.retrofit.RetrofitConstant
import com.taldador.singer.help.retrofit.RetrofitHelp
import com.taldador.singer.help.retrofit.api.SoundApi
import com.taldador.singer.login.LoginHelper
import com.taldador.singer.login.dialog.LyricsWordDialog
import com.taldador.singer.login.model.TzBaseModel
import com.taldador.singer.ui.bite.adapter.ItemLearnAdapter
import com.taldador.singer.ui.bite.model.LyricContents
import com.taldador.singer.ui.bite.model.ResultBean
import com.taldador.singer.ui.learnsing.lyrics.model.LyricDate
import com.taldador.singer.ui.learnsing.lyrics.model.RequestBean
import com.taldador.singer.util.TimeUtil
import com.unisound.edu.oraleval.sdk.sep15.IOralEvalSDK
import com.unisound.edu.oraleval.sdk.sep15.OralEvalSDKFactory
import com.unisound.edu.oraleval.sdk.sep15.SDKError
import com.unisound.edu.oraleval.sdk.sep15.utils.OralEvalEnum
import com.zlw.main.recorderlib.AudioMediaManager
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Acts as its own evaluation callback: the SDK reports start, volume, errors and the final result
 * here, and onStop and onError switch to the UI thread before touching views or state.
 */
class LearnFragment : Fragment(), IOralEvalSDK.ICallback {

    /**
     * Demonstration player, replaced by initAudio on each view creation and set to null in
     * onDestroy, so every use is null-checked.
     */
    var mAudioMediaManager: AudioMediaManager? = null

    /**
     * Current evaluation session. It is non-null from startYunZhisheng until onStop, onError or
     * onCancel clears it, and a new session starts only while it is null.
     */
    private var _oe: IOralEvalSDK? = null // 识别句子
    /**
     * True from the dialog's start-recording callback until recording finishes, so hiding the page
     * can cancel a recording in progress.
     */
    private var isRecord = false
    /**
     * Set from the dialog when recording ends; onStop opens the result screen only while it is
     * true, then clears it.
     */
    private var isSubmit = false

    /**
     * Set in onActivityCreated so setUserVisibleHint pauses and cancels only once the view and
     * player have been set up.
     */
    private var isViewCreated = false // 是否创建
    //选中的item 以前的位置
    private var oldChoosePosition = 0
    //选中的item
    private var choosePosition = 0
    //评测句子 返回的文件
    private var files: File? = null

    /**
     * Reset to false whenever the list's scroll state becomes idle.
     */
    private var mShouldScroll = false

    //是否点确定
    private var isClickOn = false

    private var chapterId = ""
    private var chapterNum = ""
    private var classId = ""
    private var courseId = ""
    // 数据类型
    private var dataType = "3"

    //评测弹框
    private var lyricsWordDialog: LyricsWordDialog? = null

    //适配器
    private var itemAdapter: ItemLearnAdapter? = null

    private lateinit var binding: LearnFragmentBinding

    /**
     * Backing list shared with ItemLearnAdapter. It is cleared and refilled in place so the
     * adapter keeps the same reference, and the handlers keep isChoose true only on the entry at
     * choosePosition.
     */
    private var datas: ArrayList<LyricContents>? = null

    /**
     * Host activity captured in onAttach; used for dialogs, the permission screen, request headers
     * and runOnUiThread.
     */
    private lateinit var mActivity: Activity

    /**
     * Created lazily by onShowLoading and reused for each submission.
     */
    private var loadingDialog: LoadingProgress? = null

    companion object {
        //fragment 传递值
        fun newInstance(
            chapterId: String = "",
            chapterNum: String = "",
            classId: String = "",
            courseId: String = "",
            dataType: String = ""
        ): Fragment {

            // Arguments are stored as strings under these keys and read back in initDate. An
            // omitted dataType arrives as an empty string and replaces the field's default of "3".
            val bundle = Bundle()
            val fragment = LearnFragment()
            bundle.putString("chapterId", chapterId)
            bundle.putString("chapterNum", chapterNum)
            bundle.putString("classId", classId)
            bundle.putString("courseId", courseId)
            bundle.putString("dataType", dataType)
            fragment.arguments = bundle

            return fragment
        }
    }

    /**
     * Assumes the host context is an Activity; any other context makes this cast throw.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as Activity
    }

    /**
     * When the page becomes invisible, playback is paused and a recording in progress is cancelled
     * so no evaluation keeps running off screen.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        MLog.e("isVisibleToUser = $isVisibleToUser")
        if (!isVisibleToUser && isViewCreated) {
            pauseAudioMedia()
            // 停用时 识别句子 停止录音 取消答案
            if (isRecord) {
                _oe?.cancel()
                isRecord = false
            }
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LearnFragmentBinding.inflate(inflater, container, false)
        // Registration is guarded because onCreateView can run again for the same instance while
        // unregister happens only in onDestroy, and EventBus throws on a second registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        return binding.root
    }

    /**
     * Order matters: initView creates datas and the adapter before initDate's request can fill
     * them and before initListener attaches the item click listener to that adapter.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        isViewCreated = true
        initView()
        initDate()
        initAudio()
        initListener()
    }

    //点击事件
    private fun initListener() {

        // Selecting a different row moves the highlight. With five rows and choosePosition 0,
        // tapping row 2 clears row 0, marks row 2 and redraws. Tapping the row already chosen, or
        // a row past the end, does nothing. Playback is paused first so the old line's audio
        // stops.
        itemAdapter?.setOnItemClickListener { _, _, position ->

            // 避免数组超出界限
            if ((datas?.size ?: 0) > 0 && datas!!.size > position && choosePosition != position) {
                //暂停音频
                pauseAudioMedia()
                oldChoosePosition = choosePosition
                datas!![oldChoosePosition].isChoose = false
                choosePosition = position
                datas!![position].isChoose = true
                //刷新
                itemAdapter?.notifyDataSetChanged()
            }

        }

        // 歌词播放
        binding.llLyricsPlay.setOnClickListener {
            // Acts as a toggle: while playing it pauses; otherwise it plays the chosen row,
            // fetching that row's demonstration URL first if none is cached on it.
            if (mAudioMediaManager != null) {
                if (mAudioMediaManager!!.isPlayState) {
                    pauseAudioMedia()
                } else {
                    if ((datas?.size ?: 0) > 0) {
                        val itemBean = datas!![choosePosition]
                        // 先判断 是否有播放链接
                        if (TextUtils.isEmpty(itemBean.playUrl)) {
                            //  没有 在请求获取
                            getDemonstrationUrl(itemBean.lyric.toString(), itemBean)
                        } else {
                            //  有 直接播放
                            mAudioMediaManager?.playAudio(itemBean.playUrl, false)
                        }
                    }
                }
            }
        }

        // 参加测试
        binding.tvTakeTest.setOnClickListener {
            // Playback is paused so the demonstration does not overlap the recording; with an
            // empty list no dialog is shown.
            pauseAudioMedia()
            if ((datas?.size ?: 0) > 0) {
                val itemBean = datas!![choosePosition]
                MLog.e("点击 当前页对象 $itemBean")
                // 显示对话框
                showLyricsWordDialog(itemBean)
            }


        }

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (mShouldScroll) {
                        mShouldScroll = false
                    }
                }
            }
        })
    }

    // 显示测评字词的对话框
    private fun showLyricsWordDialog(wordBean: LyricContents?) {
        // The dialog is built once and kept until it is dismissed, when its reference is cleared;
        // the next call then builds a new one with the lyric of the row chosen at that time.
        // isClickOn is reset so that a dismissal without submitting cancels the session.
        if (wordBean == null) return
        isClickOn = false
        if (lyricsWordDialog == null) {
            lyricsWordDialog = LyricsWordDialog(
                mActivity, contents = wordBean.lyric,
                isWord = false
            )
            // The dialog drives recording: onStartRecording leads to the permission request and
            // the SDK start, and onRecordingFulfil either stops the session for scoring or cancels
            // it.
            lyricsWordDialog!!.setClickListenerInterface(object : LyricsWordDialog.ClickListenerInterface {
                override fun onStartRecording(contents: String?) {
                    MLog.e("开始录音 : $contents")
                    isClickOn = false
                    isRecord = true
                    // 开始录音
                    voicePermission(contents)
                }

                // isClickOn is set before dismiss so the dismiss listener does not cancel the
                // session being stopped. On submit, the SDK's stop leads to onStop, which hides
                // the loading dialog shown here.
                override fun onRecordingFulfil(submit: Boolean) {
                    MLog.e("提交录音")
                    isSubmit = submit
                    isClickOn = true
                    isRecord = false
                    //结束录音
                    if (submit) {
                        lyricsWordDialog?.dismiss()
                        this@LearnFragment._oe?.stop()
                        this@LearnFragment.onShowLoading("")
                    } else {
                        //取消录音
                        this@LearnFragment._oe?.cancel()
                    }
                }

            })

            // Closing the dialog any other way cancels the session. Clearing the reference makes
            // the next showLyricsWordDialog call build a fresh dialog.
            lyricsWordDialog!!.setOnDismissListener {
                //取消录音
                if (!isClickOn) {
                    this@LearnFragment._oe?.cancel()
                }
                if (lyricsWordDialog != null) {
                    lyricsWordDialog = null
                }
            }

        }
        if (lyricsWordDialog != null && !lyricsWordDialog!!.isShowing) {
            lyricsWordDialog!!.show()
        }
    }

    // 录音权限
    private fun voicePermission(contents: String?) {
        //存储权限
        XXPermissions.with(this)
            .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
            // 录音权限
            .permission("android.permission.RECORD_AUDIO")
            .request(object : OnPermissionCallback {

                // Evaluation starts only when every requested permission is granted; a partial
                // grant leaves the dialog without a session.
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (all) {
                        this@LearnFragment.startYunZhisheng(contents)
                        lyricsWordDialog?.startRecordUpdateUI()
                    }
                }

                // A permanent denial sends the user to the app's permission settings screen;
                // otherwise nothing more happens.
                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    if (never) {
                        XXPermissions.startPermissionActivity(mActivity, permissions)
                    }
                }
            })
    }

    //初始化音频
    private fun initAudio() {
        // Releases the player from an earlier view creation before replacing it, so only one
        // player exists at a time.
        mAudioMediaManager?.onDestroy()
        mAudioMediaManager = AudioMediaManager()
        // The player is created once per view creation, released when the view is created again,
        // and released in onDestroy.
        mAudioMediaManager!!.initPlayer()
        // These callbacks switch the play control: prepare shows the spinning view, while pause,
        // stop, finish and error restore the static icon.
        mAudioMediaManager!!.setAudioPlayCallBack(object : AudioMediaManager.OnAudioPlayCallBack {
            override fun prepare() {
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
        }
        )
    }

    /**
     * 监听是否切换到下一页
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getLyricsItemEvent(switchPageEvent: SwitchLyricsItemEvent) {
        // Follows the event only if it refers to the row currently chosen and the next row exists.
        // With 4 rows and choosePosition 1, an event from 1 to 2 scrolls row 2 to the top and
        // moves the highlight; an event from 1 to 4 or from 0 to 1 is ignored.
        if ((datas?.size ?: 0) > 0 && switchPageEvent.currentWordPosition == choosePosition && switchPageEvent.nextWordPosition < datas!!.size) {
            //系列 本页
            (binding.recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                switchPageEvent.nextWordPosition,
                0
            )
            oldChoosePosition = switchPageEvent.currentWordPosition
            choosePosition = switchPageEvent.nextWordPosition
            datas!![switchPageEvent.currentWordPosition].isChoose = false
            datas!![switchPageEvent.nextWordPosition].isChoose = true
            itemAdapter?.notifyDataSetChanged()
        }
    }

    //暂停播放
    override fun onPause() {
        super.onPause()
        pauseAudioMedia()
    }

    //暂停播放
    private fun pauseAudioMedia() {
        // Pauses only while playing, so a call made when idle or before initAudio has no effect.
        if (mAudioMediaManager != null) {
            if (mAudioMediaManager!!.isPlayState) {
                mAudioMediaManager!!.pause()
            }
        }
    }

    /**
     * Must run before initDate and initListener, which rely on datas and itemAdapter existing.
     */
    private fun initView() {
        binding.apply {
            datas = ArrayList()
            recyclerView.layoutManager = LinearLayoutManager(mActivity)
            itemAdapter = ItemLearnAdapter(datas)
            recyclerView.adapter = itemAdapter
        }
    }

    private fun initDate() {
        chapterId = arguments?.getString("chapterId").toString()
        chapterNum = arguments?.getString("chapterNum").toString()
        classId = arguments?.getString("classId").toString()
        courseId = arguments?.getString("courseId").toString()
        dataType = arguments?.getString("dataType").toString()
        //请求数据
        getDataBasedOnType()
    }

    /**
     * Posts dataType and chapterId as JSON with the sound headers; the request is skipped when
     * LoginHelper.soundHeads returns null.
     */
    private fun getDataBasedOnType() {
        val api = RetrofitHelp.getInstance().apiService(SoundApi::class.java, RetrofitConstant.SOUND_BASE_URL)
        val json = Gson().toJson(RequestBean(dataType = dataType, chapterId = chapterId))
        val body = json.toRequestBody("application/json;charset=utf-8".toMediaTypeOrNull())
        val map = LoginHelper.soundHeads(mActivity)
        if (map != null) {
            api.getDataBasedOnType(body, map).enqueue(object : Callback<TzBaseModel<LyricDate>> {
                override fun onResponse(
                    call: Call<TzBaseModel<LyricDate>>,
                    response: Response<TzBaseModel<LyricDate>>
                ) {
                    MLog.e("返回数据 = ${response.body()}")
                    val model = response.body()
                    // Statuses "0" and "100" both count as success. Any other status, an empty
                    // list or a failed call leaves the current rows unchanged.
                    if (model != null && (model.status == "0" || model.status == "100")) {
                        //解析数据
                        if (model.data.list.size > 0) {
                            datas?.clear()
                            var i = 0
                            val size = model.data.list.size
                            // Copies each returned entry into a new LyricContents in order and
                            // marks only the first as chosen. With 3 entries, i runs from 1 to 3,
                            // reading indices 0 to 2, and the loop breaks after the third.
                            // choosePosition itself is not reset here.
                            while (size > 0) {
                                i++
                                val contentsDTOList = model.data.list[i-1]
                                val bean = LyricContents()
                                bean.isChoose = i-1 == 0
                                bean.lyric = contentsDTOList.content // 目前使用 歌词字段
                                bean.extraContent = contentsDTOList.extraContent
                                datas?.add(bean)
                                if (i >= size) break
                            }
                            MLog.e("解析datas = ${datas?.size}")
                            itemAdapter?.notifyDataSetChanged()
                        }
                    }
                    MLog.e("解析返回数据 = $model")
                }

                override fun onFailure(call: Call<TzBaseModel<LyricDate>>, t: Throwable) {
                    MLog.d("失败 ")
                }
            })
        }
    }

    /**
     * 获取歌词示范。
     *
     * @param content  The lyric text.
     * @param itemBean  The lyrics.
     */
    private fun getDemonstrationUrl(content: String, itemBean: LyricContents?) {
        // Fetches the demonstration URL for one lyric, caches it on the row so later taps play it
        // directly, then plays it. An empty response or a failure leaves the row without a URL,
        // and nothing is requested without a context or headers.
        MLog.e("content = $content")
        val api = RetrofitHelp.getInstance().apiService(SoundApi::class.java, RetrofitConstant.SOUND_BASE_URL)
        if (context != null) {
            val map = LoginHelper.soundHeads(context!!)
            if (map != null) {
                api.getDemonstrationUrl(content, map).enqueue(object : Callback<TzBaseModel<String>> {
                    override fun onResponse(
                        call: Call<TzBaseModel<String>>,
                        response: Response<TzBaseModel<String>>
                    ) {
                        val url = response.body()?.data
                        if (!TextUtils.isEmpty(url)) {
                            itemBean?.playUrl = url
                            mAudioMediaManager?.playAudio(url, false)
                        }
                    }

                    override fun onFailure(call: Call<TzBaseModel<String>>, t: Throwable) {
                        MLog.d("失败 ")
                    }
                })
            }
        }
    }

    /**
     * Releases the player, cancels any evaluation session, unregisters from EventBus and hides the
     * loading dialog before the superclass is destroyed.
     */
    override fun onDestroy() {
        if (mAudioMediaManager != null) {
            mAudioMediaManager!!.onDestroy()
            mAudioMediaManager = null
        }
        _oe?.cancel()
        EventBus.getDefault().unregister(this)
        onHideLoading()
        showAndHidePlayAnimation(false)
        super.onDestroy()
    }

    /**
     * 启动口语评测
     * @param content 评测文本
     */
    private fun startYunZhisheng(content: String?) {
        // Does nothing while a session exists; a new one is created only after onStop, onError or
        // onCancel has cleared _oe. Empty text shows a toast instead of starting.
        if (_oe == null) {
            if (TextUtils.isEmpty(content)) {
                MToast.shortShow("文本不能为空")
                return
            }
            val config = OralEvalSDKFactory.StartConfig(content)
            getCfg(config)
            _oe = OralEvalSDKFactory.start(mActivity, config, this)
        }
    }

    /**
     * Configures online scoring with silence detection and retries turned off, a score factor of
     * 1.0 and MP3 audio output.
     */
    private fun getCfg(cfg: OralEvalSDKFactory.StartConfig) {
        cfg.setOralEvalMode(OralEvalEnum.OnlineCH)  //工作模式 在线中英智能识别
        cfg.setVadEnable(false) //静音检测
        cfg.setReTry(false) //是否重试
        cfg.setScoreAdjuest(1.0f) //设置评分系数
        cfg.setServiceType("E")// 评测类型
        cfg.setMp3Audio(true)
        cfg.setAppKey("YOUR_APP_KEY")
    }


    override fun onAsyncResult(sdk: IOralEvalSDK?, url: String?) {
        MLog.e("onAsyncResult url:$url")
    }

    override fun onAudioData(sdk: IOralEvalSDK?, data: ByteArray?, offset: Int, length: Int) {
    }

    override fun onOpusData(sdk: IOralEvalSDK?, data: ByteArray?, offset: Int, length: Int) {
    }

    /**
     * 评测开始时回调
     */
    override fun onStart(sdk: IOralEvalSDK?, audioId: Int) {
        MLog.e("onStart(), audioId= $audioId")
    }

    /**
     * 出错时会回调此函数。
     * Callback if there is an error at runtime
     * @param sdk       SDK对象/SDK object
     * @param error     网络出错会收到此错误码/Network error
     * @param offlineError    离线出错会受到此错误码
     */
    override fun onError(sdk: IOralEvalSDK?, error: SDKError?, offlineError: IOralEvalSDK.OfflineSDKError?) {
        sdk?.log
        // Handled on the UI thread. Clearing _oe lets the next recording start a new session, and
        // clearing isSubmit keeps a later onStop from opening the result screen.
        mActivity.runOnUiThread {
            onHideLoading()
            isSubmit = false
            if (_oe != null) {
                _oe = null
            }
            MLog.e("Error: $error  offline error:  $offlineError")
        }
    }

    /**
     * 评测结束，数据处理。
     * @param sdk       SDK对象/SDK object
     * @param result    评测的结果。
     * @param offline   结果是否是离线评测的。
     * @param url       录音存储的URL。
     * @param endReason 终止理由。
     */
    override fun onStop(sdk: IOralEvalSDK?, result: String?, offline: Boolean, url: String?, endReason: IOralEvalSDK.EndReason?) {
        MLog.e("onStop(), offline= $offline  stoptype:  $endReason")
        MLog.e("onStop(), result = $result  ")
        MLog.e("onStop(), url = $url  ")
        MLog.e("onStop(), isSubmit = $isSubmit  ")

        // The loading dialog is hidden in every case. The result screen opens only for a
        // submitted, non-empty result and receives the parsed result, the recording URL, the
        // chosen position and row, the row count and the chapter and course ids.
        mActivity.runOnUiThread {
            onHideLoading()
            if (isSubmit && !TextUtils.isEmpty(result)) {
                // Derived from the recording URL and only logged here.
                val dataId = TimeUtil.getDataId(url.toString())
                MLog.e("dataId = $dataId")
                val resultBean = GsonUtils.fromJson(result, ResultBean::class.java)
                MLog.e("resultBean $resultBean")
                ARouter.getInstance().build("/home/BiteSentenceResultActivity")
                    .withSerializable("resultBean", resultBean)
                    .withString("url", url)
                    .withInt("choosePosition", choosePosition)
                    .withInt("totalWordSize", datas?.size ?: 0) // 数组数量
                    .withSerializable("itemBean", datas?.get(choosePosition))
                    .withString("chapterId", chapterId)
                    .withString("chapterNum", chapterNum)
                    .withString("classId", classId)
                    .withString("courseId", courseId)
                    .navigation()
                isSubmit = false
            }
            // Clearing the session lets the next start create a new one, whether or not a result
            // was shown.
            if (_oe != null) {
                _oe = null
            }
        }
    }

    /**
     * 录音音量返回。
     * @param sdk       SDK对象/SDK object
     * @param volume    音量值
     */
    override fun onVolume(sdk: IOralEvalSDK?, volume: Int) {
        mActivity.runOnUiThread { MLog.e("onVolume(), volume = $volume  ") }
    }

    /**
     * 点击取消
     */
    override fun onCancel() {
        // Clears the session reference so a later recording can start again.
        if (_oe != null) {
            _oe = null
        }
    }

    override fun onStartOralEval() {
        MLog.e("StartOralEval", "StartOralEval")
    }

    /**
     *展示加载进度
     */
    private fun onShowLoading(message: String) {
        // Nothing is shown on a destroyed or finishing activity. The dialog is created once and is
        // not shown a second time while already visible, and any exception is printed rather than
        // thrown.
        if (mActivity.isDestroyed) return
        if (mActivity.isFinishing) return
        try {
            if (loadingDialog == null) {
                loadingDialog = LoadingProgress(mActivity)
            }
            if (!loadingDialog!!.isShowing) {
                loadingDialog!!.showLoading(message)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     *隐藏加载进度
     */
    fun onHideLoading() {
        // Does nothing when no dialog was ever created; errors from hiding are printed rather than
        // thrown.
        try {
            if (loadingDialog != null) {
                loadingDialog!!.hideLoad()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Passing true shows the spinning view and hides the static play icon, and false does the
     * reverse. It uses binding, so it must only be called after onCreateView.
     */
    fun showAndHidePlayAnimation(isVisible: Boolean) {
        binding.apply {
            ivPlayDemo.visibility = if (isVisible) View.GONE else View.VISIBLE
            rotatePlayView.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }
}

/*
 * Loads a chapter's lyric lines from the sound API, lists them, plays a demonstration recording of
 * the text, and records the user reading it through an oral evaluation SDK with a 180-second cap.
 * onActivityCreated builds the list, reads the arguments and fetches the lyrics into both the
 * adapter list and the comma-joined lyrics buffer, which every later action reads after stripping
 * its trailing comma. The record button asks for permissions, then starts an SDK session and a
 * one-second timer. The end button or the timer cap sets isSubmit and stops the session, and the
 * SDK's onStop callback then opens the result screen. The fields isRecord, isSubmit, _oe and
 * mVoiceSeconds are shared between click handlers, timer ticks and SDK callbacks, and _oe must be
 * cleared by onStop, onError or onCancel before another session can start.
 */
package com.taldador.singer.ui.bite.fragment

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.Gson
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.taldador.common.LoadingProgress
import com.taldador.common.util.MLog
import com.taldador.common.util.MToast
import com.taldador.singer.databinding.WorkFragmentBinding
import com.taldador.singer.help.retrofit.RetrofitConstant
import com.taldador.singer.help.retrofit.RetrofitHelp
import com.taldador.singer.help.retrofit.api.SoundApi
import com.taldador.singer.login.LoginHelper
import com.taldador.singer.login.dialog.SubmitRecordingDialog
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
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class WorkFragment : Fragment(), IOralEvalSDK.ICallback {

    companion object {
        /**
         * Packs the five values into the arguments bundle under the keys initDate reads back.
         * Since initDate overwrites dataType from these arguments, the field's initial "3" is
         * replaced by whatever is passed here, including the empty default.
         */
        fun newInstance(
            chapterId: String = "",
            chapterNum: String = "",
            classId: String = "",
            courseId: String = "",
            dataType: String = ""
        ): Fragment {
            val myFragment = WorkFragment()
            val args = Bundle()
            args.putString("chapterId", chapterId)
            args.putString("chapterNum", chapterNum)
            args.putString("classId", classId)
            args.putString("courseId", courseId)
            args.putString("dataType", dataType)
            myFragment.arguments = args
            return myFragment
        }

    }

    private lateinit var binding: WorkFragmentBinding

    private lateinit var mActivity: Activity

    /**
     * Set in onActivityCreated and never reset; setUserVisibleHint checks it because it can run
     * before the lateinit binding exists.
     */
    private var isViewCreated = false

    private var itemAdapter: ItemLearnAdapter? = null;

    /**
     * The adapter holds this same list, so the lyric request refills it in place and then calls
     * notifyDataSetChanged.
     */
    private var datas: ArrayList<LyricContents>? = null

    /**
     * Current evaluation session; startYunZhisheng does nothing while it is non-null, and onStop,
     * onError and onCancel set it back to null.
     */
    private var _oe: IOralEvalSDK? = null

    var chapterId = ""

    var chapterNum = ""

    var classId = ""

    var courseId = ""

    private var dataType = "3"

    /**
     * Counts timer ticks since recording started; stopRecordTask resets it to 0, and the end
     * button and the 180 cap both read it.
     */
    private var mVoiceSeconds: Long = 0//已录制的秒数
    private val mVoiceMaxTime: Long = 180
    private var mTimer: Timer? = null
    private var mTimerTask: TimerTask? = null

    private var submitRecordingDialog: SubmitRecordingDialog? = null


    /**
     * True from permission grant until the session ends; while set, the play button only shows a
     * toast.
     */
    private var isRecord = false

    /**
     * Marks a stop that should be scored. onStop navigates to the result screen only when this is
     * true, so a cancelled or abandoned session shows nothing.
     */
    private var isSubmit = false

    private var mAudioMediaManager: AudioMediaManager? = null  //播放

    /**
     * Caches the demonstration URL after the first successful fetch, so later taps play it
     * directly without a request.
     */
    private var playUrl = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be an Activity; it is kept for permission requests, dialogs and
        // runOnUiThread in the SDK and timer callbacks.
        mActivity = context as Activity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = WorkFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * When the page becomes hidden, playback is paused and any running recording is cancelled,
     * with the record button restored; stopRecordTask(false) resets the counter without rewriting
     * the time label.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        MLog.e("isVisibleToUser = $isVisibleToUser")
        if (!isVisibleToUser) {
            if (isViewCreated) {
                pauseAudioMedia()
                if (isRecord) {
                    _oe?.cancel()
                    if(isViewCreated){
                        binding.llEndRecording.visibility = View.GONE
                        binding.tvRecordingJob.visibility = View.VISIBLE
                    }
                    stopRecordTask(false)
                    isRecord = false
                }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Set before the init calls. The list and adapter must exist before initDate fires the
        // request whose callback fills them.
        isViewCreated = true
        initView()
        initDate()
        initAudio()
        initListener()
    }

    private fun initListener() {
        // Toggles the demonstration: pauses if playing, otherwise plays the cached URL or fetches
        // it first.
        binding.llLyricsPlay.setOnClickListener {
            if (!isRecord) {
                // An empty buffer means the lyrics have not loaded yet, so there is nothing to
                // demonstrate.
                if (TextUtils.isEmpty(lyrics.toString())) {
                    return@setOnClickListener
                }
                if (mAudioMediaManager != null) {
                    if (mAudioMediaManager!!.isPlayState) {
                        pauseAudioMedia()
                    } else {
                        if (TextUtils.isEmpty(playUrl)) {
                            // Drops the trailing comma added after the last lyric, e.g. "A,B,"
                            // becomes "A,B".
                            val content = lyrics.toString().substring(
                                0,
                                lyrics.toString().length - 1
                            )
                            getDemonstrationUrl(content)
                        } else {
                            mAudioMediaManager?.playAudio(playUrl, false)
                        }
                    }
                }
            } else {
                MToast.shortShow("正在录制作业~ 请稍后在试")
            }


        }

        // Clears isSubmit so the new session starts unsubmitted, and pauses any demonstration
        // playback before asking for permissions.
        binding.tvRecordingJob.setOnClickListener {
            isSubmit = false
            pauseAudioMedia()
            if (TextUtils.isEmpty(lyrics.toString())) {
                return@setOnClickListener
            }
            voicePermission()

        }
        binding.tvEndRecording.setOnClickListener {
            // Two ticks or fewer counts as too short: the session is cancelled instead of stopped
            // and isSubmit stays false, so no result screen opens. At 2 seconds it cancels; at 3
            // it submits.
            if (mVoiceSeconds <= 2) {
                MToast.shortShow("读太快了，慢一点")
                _oe?.cancel()
                stopRecordChangeUI()
                return@setOnClickListener
            }
            // Must be set before stop() so that onStop sees it; the loading dialog stays up until
            // onStop or onError hides it.
            isSubmit = true
            _oe?.stop()
            stopRecordChangeUI()
            onShowLoading("")

        }
    }

    /***
     * 音频权限
     */
    private fun voicePermission() {
        // Both storage management and audio recording are requested, and recording starts only
        // when all of them are granted.
        XXPermissions.with(this)
            .permission(Permission.MANAGE_EXTERNAL_STORAGE)
            .permission(Permission.RECORD_AUDIO)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (all) {
                        isRecord = true
                        // Strips the trailing comma and turns every comma into a newline, so
                        // "A,B," becomes "A\nB" as the evaluation text.
                        var content = lyrics.toString().substring(0, lyrics.toString().length - 1)
                        content = content.replace(",", "\n")
                        MLog.e("contents  = $content")
                        startYunZhisheng(content)
                        startRecordChangeUI()

                    }
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    // After a permanent denial the app settings page is opened so the user can
                    // grant the permission there.
                    if (never) {
                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                        XXPermissions.startPermissionActivity(
                            mActivity,
                            permissions
                        )
                    }
                }

            })
    }

    /**
     * Swaps the record button for the end-recording controls and starts the per-second timer.
     */
    private fun startRecordChangeUI() {
        binding.llEndRecording.visibility = View.VISIBLE
        binding.tvRecordingJob.visibility = View.GONE
        startRecordTask()
    }

    private fun initView() {
        datas = ArrayList()
        binding.recyclerView.layoutManager = LinearLayoutManager(mActivity)
        itemAdapter = ItemLearnAdapter(datas)
        binding.recyclerView.adapter = itemAdapter
    }

    /**
     * Each lyric is appended followed by a comma, so the buffer always ends in one; every reader
     * drops that last character.
     */
    var lyrics = StringBuilder()

    private fun initDate() {
        // A missing argument becomes the text "null" through toString() on a null String, not an
        // empty string.
        chapterId = arguments?.getString("chapterId").toString()
        chapterNum = arguments?.getString("chapterNum").toString()
        classId = arguments?.getString("classId").toString()
        courseId = arguments?.getString("courseId").toString()
        dataType = arguments?.getString("dataType").toString()
        getDataBasedOnType()
    }

    /***
     * 按类型获取歌词
     */
    private fun getDataBasedOnType() {
        // Posts dataType and chapterId as a JSON body; if soundHeads returns null, no request is
        // sent and the list stays empty.
        val api = RetrofitHelp.getInstance().apiService(SoundApi::class.java, RetrofitConstant.SOUND_BASE_URL)
        val body = Gson().toJson(
            RequestBean(
                dataType = dataType, chapterId = chapterId
            )
        ).toRequestBody("application/json;charset=utf-8".toMediaTypeOrNull())
        val heads = LoginHelper.soundHeads(mActivity)
        if (heads != null) {
            api?.getDataBasedOnType(body, heads)
                ?.enqueue(object : Callback<TzBaseModel<LyricDate>> {
                    override fun onResponse(
                        call: Call<TzBaseModel<LyricDate>>,
                        response: Response<TzBaseModel<LyricDate>>

                    ) {
                        MLog.e("返回数据 = ${response.body()}")
                        val newsModel = response.body()
                        // Both "0" and "100" count as success. A successful reply with an empty
                        // list leaves the existing items and buffer untouched.
                        if (newsModel?.status == "0" || newsModel?.status == "100") {
                            if (newsModel.data.list.size > 0) {
                                /**
                                 * 返回歌词的代码
                                 */
                                datas?.clear()
                                lyrics.clear()
                                var index = 0
                                for (dto in newsModel.data.list) {
                                    val itemContent = LyricContents()
                                    // Only the first item is marked chosen. For items "A" and "B"
                                    // the buffer becomes "A,B,".
                                    itemContent.isChoose = index == 0
                                    itemContent.lyric = dto.content
                                    lyrics.append(dto.content)
                                    lyrics.append(",")
                                    itemContent.extraContent = dto.extraContent
                                    datas?.add(itemContent)
                                    index++
                                }
                                MLog.e("解析datas = ${datas?.size}")
                                itemAdapter?.notifyDataSetChanged()
                            }
                        }
                        MLog.e("解析返回数据 = $newsModel")
                    }


                    // A failed request is only logged; the list and buffer keep their previous
                    // contents.
                    override fun onFailure(call: Call<TzBaseModel<LyricDate>>, t: Throwable) {
                        MLog.d("失败 ")

                    }
                })
        }
    }

    /**
     * The player callbacks drive the play icon: prepare shows the rotating view, and pause, stop,
     * finish and error restore the static icon.
     */
    private fun initAudio() {
        mAudioMediaManager = AudioMediaManager()
        mAudioMediaManager!!.initPlayer()
        mAudioMediaManager?.setAudioPlayCallBack(object : AudioMediaManager.OnAudioPlayCallBack {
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
        })
    }

    override fun onPause() {
        super.onPause()
        pauseAudioMedia()
    }

    private fun pauseAudioMedia() {
        if (mAudioMediaManager != null && mAudioMediaManager!!.isPlayState) {
            mAudioMediaManager!!.pause()
        }
    }

    /**
     * 开始任务录制
     */
    private fun startRecordTask() {
        // Cancels any earlier timer first so only one ticks. The first tick comes after 1000 ms
        // and then one every 1000 ms.
        stopRecordTask(true)
        mTimer = Timer()
        mTimerTask = object : TimerTask() {
            override fun run() {
                // Ticks are dropped once the activity is finishing or destroyed; otherwise the
                // work runs on the UI thread because it touches views.
                if (!mActivity.isDestroyed && !mActivity.isFinishing) {
                    mActivity.runOnUiThread {
                        // At 180 ticks this does what the end button does: marks the stop for
                        // scoring, stops the session, restores the buttons (which also cancels
                        // this timer) and shows loading.
                        if (mVoiceSeconds >= mVoiceMaxTime) {
                            isSubmit=true
                            if(_oe != null){
                                _oe?.stop()
                            }
                            stopRecordChangeUI()
                            onShowLoading("")
                            return@runOnUiThread
                        }
                        // After 65 ticks the label shows timeFormat(65) + "/" + timeFormat(180).
                        mVoiceSeconds++
                        binding.tvTime.text = (TimeUtil.timeFormat(mVoiceSeconds) + "/"
                                + TimeUtil.timeFormat(mVoiceMaxTime))
                    }
                }
            }
        }
        if (mTimer != null) {
            mTimer!!.schedule(mTimerTask, 1000, 1000)
        }
    }

    private fun stopRecordChangeUI() {
        stopRecordTask(true)
        binding.llEndRecording.visibility = View.GONE
        binding.tvRecordingJob.visibility = View.VISIBLE

    }

    /**
     * Cancels both timer objects and zeroes the counter. isShow controls whether the label is
     * reset; the hide and destroy paths pass false.
     */
    private fun stopRecordTask(isShow: Boolean) {
        if (mTimer != null) {
            mTimer!!.cancel()
            mTimer = null
        }
        if (mTimerTask != null) {
            mTimerTask!!.cancel()
            mTimerTask = null
        }
        mVoiceSeconds = 0
        if (isShow) {
            binding.tvTime.text = (TimeUtil.timeFormat(mVoiceSeconds) + "/"
                    + TimeUtil.timeFormat(mVoiceMaxTime))
        }
    }

    /**
     * Starts a session only when none exists; empty text shows a toast and starts nothing.
     */
    private fun startYunZhisheng(contents: String?) {
        if (_oe == null) {
            if (TextUtils.isEmpty(contents)) {
                MToast.shortShow("文本不能为空")
                return
            }
            val cfg: OralEvalSDKFactory.StartConfig = OralEvalSDKFactory.StartConfig(contents)
            getCfg(cfg)
            _oe = OralEvalSDKFactory.start(mActivity, cfg, this)
        }
    }

    /**
     * Online Chinese evaluation with voice activity detection and retry turned off, a score factor
     * of 1.0, service type "E" and MP3 audio output.
     */
    private fun getCfg(cfg: OralEvalSDKFactory.StartConfig) {
        cfg.oralEvalMode = OralEvalEnum.OnlineCH
        cfg.setVadEnable(false)
        cfg.setReTry(false)
        cfg.setScoreAdjuest(1.0f)
        cfg.setServiceType("E")
        cfg.getOralEvalMode()
        cfg.setMp3Audio(true)
        cfg.setAppKey("YOUR_APP_KEY")
    }


    override fun onAudioData(sdk: IOralEvalSDK?, data: ByteArray?, offset: Int, size: Int) {
    }

    override fun onStart(sdk: IOralEvalSDK?, audioId: Int) {
        MLog.e("onStart(), audioId= $audioId")
    }

    override fun onOpusData(sdk: IOralEvalSDK?, data: ByteArray?, offset: Int, size: Int) {
    }

    /**
     * Runs its work on the UI thread: it drops the session, clears isRecord, restores the record
     * button and timer label, and hides the loading dialog.
     */
    override fun onError(
        sdk: IOralEvalSDK?,
        sdkError: SDKError?,
        offlineError: IOralEvalSDK.OfflineSDKError?
    ) {
        sdk?.log
        mActivity.runOnUiThread {
            if (_oe != null) {
                _oe = null
            }
            isRecord = false
            stopRecordChangeUI()
            onHideLoading()
            MLog.e("Error: $sdkError  offline error:  $offlineError")
        }
    }

    /**
     * The result route gets the parsed ResultBean, the audio URL (a null URL becomes "null"), the
     * lyric text without its trailing comma, and the chapter and course ids.
     */
    override fun onStop(
        sdk: IOralEvalSDK?,
        resultJson: String?,
        lastPartResult: Boolean,
        url: String?,
        endReason: IOralEvalSDK.EndReason?
    ) {
        mActivity.runOnUiThread {
            isRecord = false
            if (isSubmit && !TextUtils.isEmpty(resultJson)) {
                val resultBean: ResultBean =
                    GsonUtils.fromJson(resultJson, ResultBean::class.java)
                ARouter.getInstance().build("/home/BiteParagraphResultActivity")
                    .withSerializable("resultBean", resultBean)
                    .withString("url", url.toString())
                    .withString("part", lyrics.toString().substring(0, lyrics.toString().length - 1))
                    .withString("chapterId", chapterId)
                    .withString("chapterNum", chapterNum)
                    .withString("classId", classId)
                    .withString("courseId", courseId)
                    .navigation()

                onHideLoading()
                isSubmit = false
            } else {
                onHideLoading()
            }
            // Clearing the session here is what allows the next startYunZhisheng call to create a
            // new one.
            if (_oe != null) {
                _oe = null
            }
        }
    }

    override fun onVolume(sdk: IOralEvalSDK?, volume: Int) {
        mActivity.runOnUiThread { MLog.e("onVolume(), volume = $volume  ") }
    }

    override fun onAsyncResult(sdk: IOralEvalSDK?, url: String?) {
        MLog.e("onAsyncResult url:$url")
    }

    /**
     * Unlike onError, this clears state directly without posting to the UI thread and leaves the
     * buttons to the caller.
     */
    override fun onCancel() {
        if (_oe != null) {
            _oe = null
        }
        isRecord = false
    }

    override fun onStartOralEval() {
        MLog.e("StartOralEval", "StartOralEval")
    }

    /**
     * Created on first use by onShowLoading and reused afterwards.
     */
    private var loadingDialog: LoadingProgress? = null

    private var files: File? = null

    /**
     * The dialog is built once and reused while it exists. Confirming opens the same result route
     * that onStop uses, and dismissing drops the reference so the next call builds a new dialog
     * for the new URL.
     */
    private fun showRecordingSubmitDialog(url: String, resultBean: ResultBean) {
        if (submitRecordingDialog == null) {
            submitRecordingDialog = SubmitRecordingDialog(mActivity, url)
            submitRecordingDialog?.setClickListenerInterface(object :
                SubmitRecordingDialog.ClickListenerInterface {
                override fun doConfirm() {

                    ARouter.getInstance().build("/home/BiteParagraphResultActivity")
                        .withSerializable("resultBean", resultBean)
                        .withString("url", url)
                        .withString(
                            "part",
                            lyrics.toString().substring(0, lyrics.toString().length - 1)
                        )
                        .withString("chapterId", chapterId)
                        .withString("chapterNum", chapterNum)
                        .withString("classId", classId)
                        .withString("courseId", courseId)
                        .navigation()

                }

                override fun doCancel() {
                }
            })
            submitRecordingDialog?.setOnDismissListener(DialogInterface.OnDismissListener {
                if (submitRecordingDialog != null) {
                    submitRecordingDialog = null
                }
            })
        }
        if (submitRecordingDialog != null && !submitRecordingDialog!!.isShowing) {
            submitRecordingDialog!!.show()
        }

    }

    /**
     * Skips showing while the activity is finishing or destroyed; any exception from the dialog is
     * caught and printed.
     */
    private fun onShowLoading(message: String) {
        if (!mActivity.isDestroyed) {
            if (!mActivity.isFinishing) {
                try {
                    if (loadingDialog == null) {
                        loadingDialog = LoadingProgress(mActivity)
                    }
                    if (loadingDialog != null && !loadingDialog!!.isShowing) {
                        loadingDialog!!.showLoading(message)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Safe to call when no dialog was ever created; the null check makes it a no-op.
     */
    fun onHideLoading() {
        try {
            if (loadingDialog != null) {
                loadingDialog!!.hideLoad()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Releases the player, cancels any live session, stops the timer without touching the label,
     * hides loading and resets the play icon before the superclass call.
     */
    override fun onDestroy() {
        if (mAudioMediaManager != null) {
            mAudioMediaManager!!.onDestroy()
            mAudioMediaManager = null
        }
        _oe?.cancel()
        stopRecordTask(false)
        onHideLoading()
        showAndHidePlayAnimation(false)
        super.onDestroy()
    }

    /**
     * true shows the rotating view and hides the static play icon; false does the reverse.
     */
    fun showAndHidePlayAnimation(show: Boolean) {
        binding.ivPlayDemo.visibility = if (show) View.GONE else View.VISIBLE
        binding.rotatePlayView.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Uses the fragment's current context, so nothing is requested once it is detached. On success
     * the URL is cached in playUrl and played; empty data shows a toast; a failure does nothing.
     */
    private fun getDemonstrationUrl(content: String) {
        MLog.e("content = $content")
        val api = RetrofitHelp.getInstance().apiService(SoundApi::class.java, RetrofitConstant.SOUND_BASE_URL)
        val ctx = context
        if (ctx != null) {
            val heads = LoginHelper.soundHeads(ctx)
            if (heads != null) {
                api?.getDemonstrationUrl(content, heads)
                    ?.enqueue(object : Callback<TzBaseModel<String>> {
                        override fun onResponse(
                            call: Call<TzBaseModel<String>>,
                            response: Response<TzBaseModel<String>>
                        ) {
                            MLog.e("返回数据 = ${response.body()}")
                            val newsModel = response.body()
                            if (newsModel?.status == "0" || newsModel?.status == "100") {
                                if (!TextUtils.isEmpty(newsModel?.data)) {
                                    newsModel?.data?.let {
                                        playUrl = it
                                        mAudioMediaManager?.playAudio(it, false)
                                    }
                                } else {
                                    MToast.shortShow("暂无示范~")
                                }
                            }
                        }

                        override fun onFailure(call: Call<TzBaseModel<String>>, t: Throwable) {

                        }
                    })
            }
        }

    }
}

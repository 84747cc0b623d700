/*
 * Lets the user record a reading of a lyric, listen to a demo and to the take, and submit it as
 * homework. onCreate reads the chapter, class and course ids and the lyric data from the Intent,
 * fills the lyric list and wires the buttons. RecordManager does the recording while a one-second
 * ticker shows the elapsed time. The finished file arrives through the result listener and enables
 * playback and submit. submit uploads the file first and then sends saveHomework with the returned
 * URL.
 */
package com.taldador.singer.ui.learnsing.lyrics

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.taldador.common.util.MLog
import com.taldador.common.util.MToast
import com.taldador.downlib.upload.OssCallback
import com.taldador.downlib.upload.OssUploadManage
import com.taldador.singer.base.BaseActivity
import com.taldador.singer.course.CourseDetailActivity
import com.taldador.singer.databinding.LyricsReadActivityBinding
import com.taldador.singer.help.retrofit.RetrofitConstant
import com.taldador.singer.help.retrofit.RetrofitHelp
import com.taldador.singer.help.retrofit.api.SoundApi
import com.taldador.singer.login.LoginHelper
import com.taldador.singer.login.dialog.SubmitHomeworkDialog
import com.taldador.singer.login.model.TzBaseModel
import com.taldador.singer.ui.learnsing.lyrics.adapter.ViewLyricsItemAdapter
import com.taldador.singer.ui.learnsing.lyrics.model.LyricDate
import com.taldador.singer.ui.learnsing.lyrics.model.ReThoughtsBean
import com.zlw.main.recorderlib.AudioMediaManager
import com.zlw.main.recorderlib.RecordManager
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File

/**
 * 歌词朗读：看着歌词录一段朗读，可听示范、回放，提交为本小节作业（saveHomework）
 */
class LyricReadActivity : BaseActivity() {

    private lateinit var binding: LyricsReadActivityBinding
    /**
     * Lyric data from the "data" extra; every use goes through ?., so a missing extra does not
     * throw here.
     */
    private var listDTO: LyricDate.ListDTO? = null
    private var chapterId = ""
    private var chapterNum = ""
    private var classId = ""
    private var courseId = ""
    /**
     * The last finished take. It is null before the first take and during a recording, and while
     * it is null submit does nothing.
     */
    private var recording: File? = null
    /**
     * Taken from elapsedRealtime, so changes to the wall clock do not affect the timer.
     */
    private var recordStart = 0L
    private val audioMediaManager = AudioMediaManager()

    /**
     * Redraws the elapsed time and posts itself again one second later, until removeCallbacks in
     * stopRecording or onDestroy. For example, 75 s after the start it shows "01:15".
     */
    private val ticker = object : Runnable {
        override fun run() {
            val seconds = (SystemClock.elapsedRealtime() - recordStart) / 1000
            binding.tvTime.text = String.format("%02d:%02d", seconds / 60, seconds % 60)
            binding.tvTime.postDelayed(this, 1000)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LyricsReadActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        chapterId = intent.getStringExtra("chapterId").toString()
        chapterNum = intent.getStringExtra("chapterNum").toString()
        classId = intent.getStringExtra("classId").toString()
        courseId = intent.getStringExtra("courseId").toString()
        listDTO = intent.getSerializableExtra("data") as LyricDate.ListDTO?
        binding.toolbarLayout.settingsTitleTv.text = "歌词朗读"
        binding.toolbarLayout.settingsTitleTv.setTextColor(Color.WHITE)
        binding.toolbarLayout.settingsBackBtn.imageTintList = ColorStateList.valueOf(Color.WHITE)
        binding.toolbarLayout.settingsBackBtn.setOnClickListener { finish() }
        binding.tvName.text = listDTO?.contentName
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = ViewLyricsItemAdapter(listDTO?.lyricContent)
        audioMediaManager.initPlayer()
        // The recorder hands the finished file over here. The file becomes the current take and
        // shows playback and submit, which showState(false) had hidden.
        RecordManager.getInstance().setRecordResultListener {
            recording = it
            binding.tvStateTip.text = "录音完成，可回放或提交"
            binding.llPlay.visibility = View.VISIBLE
            binding.tvRecordingEnd.visibility = View.VISIBLE
        }
        // The demo plays the lyric's playVoiceUrl, while the play row below plays the local path
        // of the take.
        binding.tvDemonstrate.setOnClickListener { audioMediaManager.playAudio(listDTO?.playVoiceUrl, false) }
        binding.ivRecordingStart.setOnClickListener { startRecording() }
        binding.llRecordingEnd.setOnClickListener { stopRecording() }
        binding.llPlay.setOnClickListener { audioMediaManager.playAudio(recording?.absolutePath, false) }
        binding.tvRecordingEnd.setOnClickListener { submit() }
        // Starts in the idle layout, with the start button shown and play and submit hidden, since
        // no take exists yet.
        showState(false)
    }

    /**
     * Transparent status bar with dark icons and no system-window fitting, so the layout draws
     * under the bar.
     */
    override fun setStatusBar() {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).transparentStatusBar().fitsSystemWindows(false)
            .navigationBarColor(android.R.color.white).autoDarkModeEnable(true, 0.2f).init()
    }

    /**
     * Switches between the start button and the stop button with its timer. When not recording,
     * play and submit are hidden only if no take exists; with a take, they keep the visibility the
     * result listener gave them.
     */
    private fun showState(isRecording: Boolean) {
        binding.ivRecordingStart.visibility = if (isRecording) View.GONE else View.VISIBLE
        binding.llRecordingEnd.visibility = if (isRecording) View.VISIBLE else View.GONE
        binding.llRecordingTime.visibility = if (isRecording) View.VISIBLE else View.GONE
        if (isRecording) {
            binding.llPlay.visibility = View.GONE
            binding.tvRecordingEnd.visibility = View.GONE
            binding.tvStateTip.text = "正在录音，读完点击结束"
        } else if (recording == null) {
            binding.llPlay.visibility = View.GONE
            binding.tvRecordingEnd.visibility = View.GONE
            binding.tvStateTip.text = "点击开始录音，朗读歌词"
        }
    }

    private fun startRecording() {
        XXPermissions.with(this)
            .permission(Permission.RECORD_AUDIO)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    // Does nothing unless every requested permission was granted.
                    if (!all) return
                    // Stops any demo or playback before the microphone starts. It also drops the
                    // previous take, so that take cannot be submitted or played during the new
                    // recording.
                    audioMediaManager.stop()
                    recording = null
                    RecordManager.getInstance().start()
                    recordStart = SystemClock.elapsedRealtime()
                    // One direct run shows the time at once, and the ticker then reschedules
                    // itself.
                    ticker.run()
                    showState(true)
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    MToast.shortShow("需要麦克风权限才能录音")
                }
            })
    }

    private fun stopRecording() {
        // The timer stops first. Because recording is still null here, showState(false) hides play
        // and submit until the result listener delivers the new take.
        binding.tvTime.removeCallbacks(ticker)
        showState(false)
        RecordManager.getInstance().stop()
    }

    private fun submit() {
        // Without a take the tap is ignored.
        val file = recording ?: return
        // 录音先上传，作业里提交上传后的地址
        OssUploadManage.getInstance().startUpload(chapterId, file.absolutePath, object : OssCallback {
            override fun onStart() {}

            override fun onProgress(progress: Int) {}

            // Each OSS callback is wrapped in runOnUiThread, so views, toasts and the request are
            // touched from the main thread.
            override fun onSuccess(url: String) = runOnUiThread {
                RetrofitHelp.instance.apiService(SoundApi::class.java, RetrofitConstant.SOUND_BASE_URL)
                    .saveHomework(
                        Gson().toJson(ReThoughtsBean(courseId, classId, chapterId, chapterNum, "2", "3", recordingUrl = url))
                            .toRequestBody("application/json;charset=utf-8".toMediaTypeOrNull()),
                        LoginHelper.soundHeads(this@LyricReadActivity)
                    ).enqueue(object : Callback<TzBaseModel<Any>> {
                        override fun onResponse(call: Call<TzBaseModel<Any>>, response: Response<TzBaseModel<Any>>) {
                            val model = response.body()
                            // Only status "100" counts as success. Anything else, including a
                            // missing body, shows the server message.
                            if (model?.status == "100") {
                                // Confirm leaves this page open, while cancel hands off to
                                // ActivityUtils.finishToActivity for CourseDetailActivity.
                                SubmitHomeworkDialog(this@LyricReadActivity).apply {
                                    setClickListenerInterface(object : SubmitHomeworkDialog.ClickListenerInterface {
                                        override fun doConfirm() {
                                        }

                                        override fun doCancel() {
                                            ActivityUtils.finishToActivity(CourseDetailActivity::class.java, true)
                                        }
                                    })
                                }.show()
                            } else {
                                MToast.shortShow(model?.msg)
                            }
                        }

                        override fun onFailure(call: Call<TzBaseModel<Any>>, t: Throwable) {
                            MLog.d("朗读作业提交失败 ")
                            MToast.shortShow("提交失败，请检查网络后重试")
                        }
                    })
            }

            override fun onFailure(msg: String) = runOnUiThread { MToast.shortShow(msg) }
        })
    }

    override fun onDestroy() {
        // Stops the ticker and removes the result listener first, so a late callback cannot reach
        // this activity's views. The recorder is then stopped and the player released before super
        // runs.
        binding.tvTime.removeCallbacks(ticker)
        RecordManager.getInstance().setRecordResultListener(null)
        RecordManager.getInstance().stop()
        audioMediaManager.onDestroy()
        super.onDestroy()
    }
}

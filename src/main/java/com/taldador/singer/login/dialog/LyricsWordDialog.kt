/*
 * Runs a timed recording prompt that shows either a word with its pinyin or a whole sentence, and
 * hands the actual recording work to a ClickListenerInterface. Tapping tvRecord starts a take
 * through onStartRecording and, on a second tap, ends it through onRecordingFulfil.
 * startRecordUpdateUI switches the screen to recording mode and starts a one-second Timer that
 * counts mVoiceSeconds. When the count reaches the limit, the take ends by itself.
 * stopRecordChangeUI and stopRecordTask cancel the timer and reset the count, so every take starts
 * again from zero.
 */
package com.taldador.singer.login.dialog

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ScreenUtils
import com.taldador.common.util.MToast
import com.taldador.singer.R
import com.taldador.singer.databinding.ViewLyricsWordDialogBinding
import com.taldador.singer.util.TimeUtil
import java.util.Timer
import java.util.TimerTask

class LyricsWordDialog(val activity: Activity, var pinyin: String? = "", var contents: String? = null, var isWord: Boolean? = true) :
    Dialog(activity, R.style.MyDialogStyle) {
    private lateinit var dialogBinding: ViewLyricsWordDialogBinding
    private var clickListenerInterface: ClickListenerInterface? = null
    /**
     * This is true from the first tap until stopRecordChangeUI runs, and it decides whether the
     * next tap starts or ends a take.
     */
    private var isStartStatus: Boolean = false
    private var mTimer: Timer? = null
    private var mTimerTask: TimerTask? = null
    private var mVoiceSeconds: Long = 0 // 录音时长
    private var mVoiceMaxTime: Long = 10 // 最长录音时间  单位秒

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dialogBinding = ViewLyricsWordDialogBinding.inflate(this.layoutInflater)
        setContentView(dialogBinding.root)

        if (isWord == true) {
            dialogBinding.llWord.visibility = View.VISIBLE
            dialogBinding.tvWordSound.text = pinyin
            dialogBinding.tvWord.text = contents
        } else {
            // Sentence mode allows 30 seconds per take instead of the 10 allowed for a single
            // word.
            mVoiceMaxTime = 30
            dialogBinding.llSentence.visibility = View.VISIBLE
            dialogBinding.tvSentence.text = contents
        }

        dialogBinding.tvRecord.setOnClickListener {
            // The first tap only sets the flag and notifies the listener; the timer and the
            // recording layout start only when startRecordUpdateUI is called.
            if (!isStartStatus) {
                isStartStatus = true
                clickListenerInterface?.onStartRecording(contents)
            } else {
                // For example, ending at mVoiceSeconds 2 counts as too short and reports false,
                // while ending at 3 reports true.
                if (mVoiceSeconds <= 2) {
                    MToast.shortShow("读太快了，慢一点")
                    clickListenerInterface?.onRecordingFulfil(false)
                } else {
                    clickListenerInterface?.onRecordingFulfil(true)
                }
                stopRecordChangeUI()
            }
        }

        // The dialog is 100 pixels narrower than the app screen, its height wraps its content, and
        // it is centred.
        val appScreenWidth = ScreenUtils.getAppScreenWidth().minus(100)
        val wl = window!!.attributes
        wl.width = appScreenWidth
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window!!.attributes = wl
        window!!.setGravity(Gravity.CENTER)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }

    /**
     * This must run after onCreate, because it uses dialogBinding, which is set there.
     */
    fun startRecordUpdateUI() {
        dialogBinding.llRecordingTime.visibility = View.VISIBLE
        dialogBinding.tvRecord.text = "结束录制"
        dialogBinding.tvRecord.background = activity.resources.getDrawable(R.drawable.login_phone_btn_shape)
        dialogBinding.tvTime.text = TimeUtil.timeFormat(mVoiceSeconds) + "/" + TimeUtil.timeFormat(mVoiceMaxTime)
        startRecordTask()
    }

    private fun startRecordTask() {
        // Stopping first keeps only one timer running and resets the count to 0.
        stopRecordTask()
        mTimer = Timer()
        val task = object : TimerTask() {
            // This runs on the Timer's own thread, so view changes are posted to the UI thread and
            // skipped once the activity is finishing or destroyed.
            override fun run() {
                if (!activity.isDestroyed && !activity.isFinishing) {
                    activity.runOnUiThread {
                        // With a 10-second limit, ticks one to ten raise the count to 10, and the
                        // eleventh tick ends the take as a successful submission.
                        if (mVoiceSeconds >= mVoiceMaxTime) {
                            clickListenerInterface?.onRecordingFulfil(true)
                            stopRecordChangeUI()
                            return@runOnUiThread
                        }
                        mVoiceSeconds++
                        dialogBinding.tvTime.text = TimeUtil.timeFormat(mVoiceSeconds) + "/" + TimeUtil.timeFormat(mVoiceMaxTime)
                    }
                }
            }

        }
        mTimerTask = task
        // The first tick comes after 1 second, then one tick follows every second.
        mTimer?.schedule(task, 1000, 1000)
    }

    private fun stopRecordChangeUI() {
        stopRecordTask()
        isStartStatus = false
        dialogBinding.llRecordingTime.visibility = View.INVISIBLE
        dialogBinding.tvRecord.text = "开始录制"
        dialogBinding.tvRecord.background = activity.resources.getDrawable(R.drawable.login_yjyz_demo_shape_rectangle)
    }

    private fun stopRecordTask() {
        mTimer?.let {
            it.cancel()
            mTimer = null
        }
        mTimerTask?.let {
            it.cancel()
            mTimerTask = null
        }
        // Clearing the count here is what lets the next take, or the "too short" check, start from
        // zero.
        mVoiceSeconds = 0
    }

    fun setClickListenerInterface(clickListenerInterface: ClickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface
    }

    interface ClickListenerInterface {
        fun onStartRecording(contents: String?)
        fun onRecordingFulfil(isSubmit: Boolean)
    }

    /**
     * Setting a dismiss listener also cancels any running timer, but leaves the button and time
     * display unchanged.
     */
    override fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
        stopRecordTask()
        super.setOnDismissListener(listener)
    }

    /**
     * Hiding the dialog ends any take in progress without calling onRecordingFulfil.
     */
    override fun onStop() {
        super.onStop()
        stopRecordChangeUI()
    }

}

/*
 * Shows a modal dialog that previews the audio at url before the user confirms or cancels.
 * onCreate measures the file's length with a temporary MediaPlayer to size the seek bar and
 * total-time label. It then wires the buttons and seek bar to the AudioMediaManager obtained in
 * initAudio. That manager's callbacks start and stop a one-second Timer that copies playback
 * position back to the UI thread. Seek bar values are milliseconds, while the labels show seconds
 * through TimeUtil.formatSeconds.
 */
package com.taldador.singer.login.dialog

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.media.MediaPlayer
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.WindowManager
import android.widget.SeekBar
import com.blankj.utilcode.util.ScreenUtils
import com.taldador.common.util.MLog
import com.taldador.singer.R
import com.taldador.singer.databinding.SubmitRecordingDialogBinding
import com.taldador.singer.util.TimeUtil
import com.zlw.main.recorderlib.AudioMediaManager
import java.io.IOException
import java.util.Timer
import java.util.TimerTask

class SubmitRecordingDialog(
    val activity: Activity,
    var url: String
) : Dialog(activity, R.style.MyDialogStyle) {

    /**
     * Stays null until onCreate inflates it, so setChangePlayIcon called earlier changes nothing.
     */
    private var submitRecordingDialogBinding: SubmitRecordingDialogBinding? = null

    /**
     * Optional; without it the cancel and confirm buttons still dismiss the dialog.
     */
    private var clickListenerInterface: ClickListenerInterface? = null

    private var mAudioMediaManager: AudioMediaManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        submitRecordingDialogBinding = SubmitRecordingDialogBinding.inflate(layoutInflater)
        submitRecordingDialogBinding?.root?.let { setContentView(it) }
        initAudio()
        // Duration is in milliseconds and is 0 for an empty url or an IOException; for example
        // 125000 sets the seek bar max to 125000 and the label to formatSeconds(125).
        val totalTime = getAudioFileVoiceTime(url)
        submitRecordingDialogBinding?.tvTotalTimeRecord?.text =
            TimeUtil.formatSeconds(totalTime / 1000)
        submitRecordingDialogBinding?.seekProgressRecord?.max = totalTime.toInt()
        // The width becomes the app screen width minus 100 pixels, for example 1080 gives 980,
        // with height wrapping the content.
        val lp = window!!.attributes
        val d = ScreenUtils.getAppScreenWidth()
        lp.width = d - 100
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        window!!.attributes = lp
        window!!.setGravity(Gravity.CENTER)
        // dismiss runs before the callback, so the listener is notified after the dialog has
        // closed.
        submitRecordingDialogBinding?.tvCancel?.setOnClickListener {
            dismiss()
            if (clickListenerInterface != null) {
                clickListenerInterface!!.doCancel()
            }
        }
        submitRecordingDialogBinding?.tvConfirm?.setOnClickListener {
            dismiss()
            if (clickListenerInterface != null) {
                clickListenerInterface!!.doConfirm()
            }
        }
        // The icon switches at once; when playback is prepared, prepareFinish sets the pause icon
        // again and starts the progress timer.
        submitRecordingDialogBinding?.ivPlay?.setOnClickListener {
            if (mAudioMediaManager != null) {
                if (mAudioMediaManager!!.isPlayState) {
                    mAudioMediaManager!!.pause()
                    setChangePlayIcon(false)
                } else {
                    mAudioMediaManager!!.playAudio(url, true)
                    setChangePlayIcon(true)
                }
            }
        }
        submitRecordingDialogBinding?.seekProgressRecord?.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {}
            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            // Seeking happens only when the thumb is released, not while it is dragged.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                MLog.e("onStopTrackingTouch")
                if (mAudioMediaManager != null) {
                    // A live seek (flag true) is used only when the manager is playing this same
                    // url; otherwise it seeks with the flag false.
                    val isCurrentData = mAudioMediaManager?.currentUrl == url
                    if (isCurrentData && mAudioMediaManager?.isPlayState == true) {
                        MLog.e("---音频附件拽进度true")
                        val seekTime = seekBar?.progress ?: return
                        if (mAudioMediaManager == null) return
                        mAudioMediaManager!!.seekTo(url, seekTime, true)
                    } else {
                        MLog.e("---音频附件拽进度false")
                        seekBar?.let { seekBar.progress }?.let { it ->
                            mAudioMediaManager?.seekTo(url, it, false)
                        }
                        // In this branch the current-time label is set directly from the thumb
                        // position, for example progress 65000 shows formatSeconds(65).
                        submitRecordingDialogBinding?.tvCurrentTimeRecord?.text =
                            seekBar?.let { seekBar.progress.toLong() }
                                ?.let { TimeUtil.formatSeconds(it / 1000) }
                    }
                }
            }

        })
        // Back presses and outside taps are ignored, so only the two buttons close the dialog.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }


    private var mTimer: Timer? = null
    private var mTimerTask: TimerTask? = null

    private fun initAudio() {
        mAudioMediaManager = AudioMediaManager.getInstance()
        mAudioMediaManager?.initPlayer()
        mAudioMediaManager?.setAudioPlayCallBack(object : AudioMediaManager.OnAudioPlayCallBack {
            override fun prepare() {
                MLog.e("--------prepare")
            }

            // Being ready to play is the point where the progress ticker starts; pause, stop,
            // finish and error all stop it and restore the play icon.
            override fun prepareFinish() {
                MLog.e("--------prepareFinish")
                startRecordTask()
                setChangePlayIcon(true)
            }

            override fun playStart() {
                MLog.e("--------playStart")
            }

            override fun playPause() {
                MLog.e("--------playPause")
                stopRecordTask()
                setChangePlayIcon(false)
            }

            override fun playStop() {
                MLog.e("--------playStop")
                stopRecordTask()
                setChangePlayIcon(false)
            }

            // On finish the bar is pinned to its maximum and both labels show the full length, so
            // the view stays at the end instead of resetting.
            override fun playFinish() {
                MLog.e("--------playFinish")
                stopRecordTask()
                setChangePlayIcon(false)
                if (mAudioMediaManager != null) {
                    val duration = mAudioMediaManager?.totalLength
                    if (duration != null) {
                        submitRecordingDialogBinding?.seekProgressRecord?.progress = duration
                        submitRecordingDialogBinding?.seekProgressRecord?.max = duration
                        submitRecordingDialogBinding?.tvTotalTimeRecord?.text =
                            TimeUtil.formatSeconds(duration.toLong() / 1000)
                        submitRecordingDialogBinding?.tvCurrentTimeRecord?.text =
                            TimeUtil.formatSeconds(duration.toLong() / 1000)
                    }
                }
            }

            override fun playError(msg: String) {
                MLog.e("--------playError")
                stopRecordTask()
                setChangePlayIcon(false)
            }
        })
    }

    /**
     * Acts only while playing; it also stops the ticker and resets the icon directly rather than
     * waiting for a callback.
     */
    fun setPlayPause() {
        if (mAudioMediaManager != null && mAudioMediaManager?.isPlayState == true) {
            mAudioMediaManager?.pause()
            stopRecordTask()
            setChangePlayIcon(false)
        }
    }

    fun setChangePlayIcon(isPlay: Boolean) {
        submitRecordingDialogBinding?.ivPlay?.setImageResource(if (isPlay) R.drawable.ic_play_record_puse_dailog else R.drawable.ic_play_record_dailog)
    }

    fun setClickListenerInterface(clickListenerInterface: ClickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface
    }

    interface ClickListenerInterface {
        fun doCancel()
        fun doConfirm()
    }

    /**
     * Pauses playback and stops the ticker if audio is playing when a listener is registered, then
     * hands the listener to the base Dialog.
     */
    override fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
        if (mAudioMediaManager != null && mAudioMediaManager?.isPlayState == true) {
            mAudioMediaManager?.pause()
            stopRecordTask()
        }
        super.setOnDismissListener(listener)
    }

    /**
     * prepare() blocks until the source is read, and duration is reported in milliseconds.
     */
    private fun getAudioFileVoiceTime(url: String?): Long {
        var duration: Long = 0
        if (TextUtils.isEmpty(url)) return 0
        val mediaPlayer = MediaPlayer()
        var prepared = false
        try {
            //设置文件路径
            mediaPlayer.setDataSource(url)
            mediaPlayer.prepare()
            prepared = true
            //获取播放音频时长
            duration = mediaPlayer.duration.toLong()
        } catch (e: IOException) {
            return 0
        } finally {
            // stop() is called only after a successful prepare, because stopping a player that was
            // never prepared is not a valid state; reset and release always run.
            if (prepared) mediaPlayer.stop()
            mediaPlayer.reset()
            mediaPlayer.release()
        }
        return duration
    }

    /**
     * Any earlier timer is stopped first so repeated prepareFinish callbacks never leave two
     * tickers running.
     */
    private fun startRecordTask() {
        stopRecordTask()
        mTimer = Timer()
        val task = object : TimerTask() {
            override fun run() {
                // TimerTask runs on the Timer's own thread, so the view updates are posted with
                // runOnUiThread and skipped once the activity is finishing or destroyed.
                if (activity != null && !activity.isDestroyed && !activity.isFinishing) {
                    activity.runOnUiThread(Runnable {
                        if (mAudioMediaManager != null) {
                            val currentLength = mAudioMediaManager?.currentLength
                            val duration = mAudioMediaManager?.totalLength
                            if (duration != null) {
                                // The max is refreshed on every tick from the manager's total
                                // length, which may differ from the length measured in onCreate.
                                submitRecordingDialogBinding?.seekProgressRecord?.max = duration
                                submitRecordingDialogBinding?.tvTotalTimeRecord?.text =
                                    TimeUtil.formatSeconds(duration.toLong() / 1000)
                            }
                            if (currentLength != null) {
                                submitRecordingDialogBinding?.seekProgressRecord?.progress =
                                    currentLength
                                submitRecordingDialogBinding?.tvCurrentTimeRecord?.text =
                                    TimeUtil.formatSeconds(currentLength.toLong() / 1000)
                            }
                        }
                    })
                }
            }
        }
        mTimerTask = task
        // The first tick runs immediately, then once every 1000 ms.
        mTimer?.schedule(task, 0, 1000)
    }

    /**
     * Cancels both the timer and its task and clears the fields so startRecordTask can build new
     * ones; does nothing when neither exists.
     */
    private fun stopRecordTask() {
        if (mTimer != null) {
            mTimer?.cancel()
            mTimer = null
        }
        if (mTimerTask != null) {
            mTimerTask?.cancel()
            mTimerTask = null
        }
    }

}

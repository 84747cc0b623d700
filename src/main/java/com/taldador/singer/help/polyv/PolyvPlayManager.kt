/*
 * Drives a PolyvVideoView and its helper views found inside container. play stores a start
 * position and shows the loading view. The prepared listener then hides the loading view and seeks
 * to that position. Play and pause callbacks keep the controller's label and the preview in step,
 * and the controller's button toggles playback. The host activity must forward back key presses
 * and onResume, onStop and onDestroy.
 */
package com.taldador.singer.help.polyv

import android.app.Activity
import android.view.KeyEvent
import android.view.View
import android.widget.RelativeLayout
import com.easefun.polyvsdk.video.PolyvVideoView
import com.easefun.polyvsdk.video.listener.IPolyvOnPlayPauseListener
import com.easefun.polyvsdk.video.listener.IPolyvOnPreparedListener2
import com.taldador.singer.R

/**
 * Plays a course video in the player views of container: the loading view until the video is
 * prepared, the preview until it plays, the controller's play/pause.
 */
class PolyvPlayManager(container: RelativeLayout, private val activity: Activity) {
    private val videoView: PolyvVideoView = container.findViewById(R.id.polyv_video_view)
    /**
     * The loading, preview and controller views are optional; each use is null-safe, so a layout
     * without one of them still plays.
     */
    private val loading: View? = container.findViewById(R.id.loading_layout)
    private val preview: View? = container.findViewById(R.id.polyv_player_first_start_view)
    private val controller: PolyvPlayerMediaController? = container.findViewById(R.id.polyv_player_media_controller)
    /**
     * Written by play and read by the prepared listener. Because it lives in a field, a later play
     * call replaces the seek target of an earlier one.
     */
    private var startMillis = 0

    /** Length of the current video in ms; 0 before it is prepared. */
    val duration: Int
        get() = videoView.duration

    init {
        videoView.setOnPreparedListener(IPolyvOnPreparedListener2 {
            loading?.visibility = View.GONE
            // Only positive positions seek, so 0 starts from the beginning; 90000 would begin 90 s
            // in.
            if (startMillis > 0) videoView.seekTo(startMillis)
        })
        videoView.setOnPlayPauseListener(object : IPolyvOnPlayPauseListener {
            override fun onPause() {
                controller?.showPlaying(false)
            }

            override fun onPlay() {
                // The preview hides on the first play and is never shown again by this class.
                preview?.visibility = View.GONE
                controller?.showPlaying(true)
            }

            override fun onCompletion() {
                controller?.showPlaying(false)
            }
        })
        controller?.setOnPlayPauseClick {
            // One button does both jobs, choosing by the current isPlaying state.
            if (videoView.isPlaying) videoView.pause() else videoView.start()
        }
    }

    /**
     * Call after construction; the loading view stays until the prepared callback. startNow
     * decides whether the video starts by itself once prepared.
     */
    fun play(vid: String, startMillis: Int, startNow: Boolean, fromLocal: Boolean) {
        this.startMillis = startMillis
        loading?.visibility = View.VISIBLE
        videoView.setAutoPlay(startNow)
        videoView.setVid(vid, 0, fromLocal)
    }

    /** Back leaves full screen first. */
    fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Any requested orientation other than portrait or unspecified, such as landscape in full
        // screen, is treated as full screen; back then switches to portrait and consumes the key.
        if (keyCode == KeyEvent.KEYCODE_BACK && activity.requestedOrientation != android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            && activity.requestedOrientation != android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        ) {
            activity.requestedOrientation = android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            return true
        }
        // false lets the activity handle back normally.
        return false
    }

    fun onResume() = videoView.onActivityResume()

    fun onStop() = videoView.onActivityStop()

    fun onDestroy() = videoView.destroy()
}

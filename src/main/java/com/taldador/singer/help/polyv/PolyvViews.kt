package com.taldador.singer.help.polyv

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.taldador.singer.databinding.PolyvPlayerPreviewViewBinding
import com.taldador.singer.databinding.PolyvPlayerTouchSpeedLayoutBinding

/** Shown while the video loads. */
class PolyvLoadingLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    init {
        addView(ProgressBar(context), LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }
}

/** Play and pause of the course player. */
class PolyvPlayerMediaController(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val button = TextView(context).apply {
        text = "播放"
        setPadding(24, 12, 24, 12)
    }

    init {
        addView(button, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.START))
    }

    fun setOnPlayPauseClick(onClick: () -> Unit) {
        button.setOnClickListener { onClick() }
    }

    fun showPlaying(playing: Boolean) {
        button.text = if (playing) "暂停" else "播放"
    }
}

/** The cover shown before the first play (polyv_player_preview_view). */
class PolyvPlayerPreviewView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    init {
        PolyvPlayerPreviewViewBinding.inflate(LayoutInflater.from(context), this, true)
    }
}

/** Shows the fast-forward speed while the player is touched (polyv_player_touch_speed_layout). */
class PolyvTouchSpeedLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    init {
        PolyvPlayerTouchSpeedLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        visibility = GONE
    }
}

/** Brightness level while it is changed by a swipe. */
class PolyvPlayerLightView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)

/** Volume level while it is changed by a swipe. */
class PolyvPlayerVolumeView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)

/** Position while it is changed by a swipe. */
class PolyvPlayerProgressView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)

/** Notice of a poor network. */
class PolyvNetworkPoorIndicateLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)

/** A play error. */
class PolyvPlayerPlayErrorView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)

/** The choice of play route. */
class PolyvPlayerPlayRouteView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)

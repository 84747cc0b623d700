/*
 * Stand-in for the Polyv video SDK's player view (com.easefun.polyvsdk, native player, not served).
 * It decodes nothing: given a video id or URL it reports prepared, then plays a clock for
 * DURATION_MS, reporting playing, buffering around the start, paused, position, seeks and
 * completion to the listeners set.
 */
package com.easefun.polyvsdk.video;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.easefun.polyvsdk.video.listener.IPolyvOnGestureClickListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureDoubleClickListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnInfoListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnPlayPauseListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnPreloadPlayListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnPreparedListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnSeekCompleteListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoPlayErrorListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoPlayeErrorListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoStatusListener;

public class PolyvVideoView extends FrameLayout implements IPolyvVideoView, PolyvVideoViewListenerEvent {
    /** Length of every video played here. */
    public static final int DURATION_MS = 60_000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable completion = this::complete;
    private boolean prepared;
    private boolean playing;
    private boolean autoPlay = true;
    private float speed = 1f;
    private int positionAtStart;
    private long startedAt;

    private IPolyvOnPreparedListener2 preparedListener;
    private IPolyvOnPreloadPlayListener preloadPlayListener;
    private IPolyvOnInfoListener2 infoListener;
    private IPolyvOnSeekCompleteListener2 seekCompleteListener;
    private IPolyvOnPlayPauseListener playPauseListener;
    private IPolyvOnGestureClickListener gestureClickListener;
    private IPolyvOnGestureDoubleClickListener gestureDoubleClickListener;

    public PolyvVideoView(Context context) {
        this(context, null);
    }

    public PolyvVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            if (gestureClickListener != null) gestureClickListener.callback(false, false);
        });
    }

    /**
     * The bitrate and mustFromLocal arguments are ignored, which the SDK uses to pick the stream
     * and local playback, so every source opens the same way.
     */
    public void setVid(String vid, int bitrate, boolean mustFromLocal) {
        open(vid);
    }

    public void setVideoURI(Uri uri) {
        open(uri.toString());
    }

    private void open(String source) {
        release();
        handler.post(() -> {
            prepared = true;
            if (preparedListener != null) preparedListener.onPrepared();
            if (autoPlay) {
                start();
                if (preloadPlayListener != null) preloadPlayListener.onPlay();
            }
        });
    }

    @Override
    public void start() {
        if (!prepared || playing) return;
        if (positionAtStart >= DURATION_MS) positionAtStart = 0;
        playing = true;
        startedAt = SystemClock.uptimeMillis();
        handler.postDelayed(completion, (long) ((DURATION_MS - positionAtStart) / speed));
        if (playPauseListener != null) playPauseListener.onPlay();
        // a player fills its buffer as playback starts, and says so before and after
        if (infoListener != null) {
            infoListener.onInfo(MediaPlayer.MEDIA_INFO_BUFFERING_START, 0);
            handler.post(() -> {
                if (infoListener != null) infoListener.onInfo(MediaPlayer.MEDIA_INFO_BUFFERING_END, 0);
            });
        }
    }

    @Override
    public void pause() {
        pause(true, false);
    }

    @Override
    public void pause(boolean notify, boolean fromUser) {
        if (!playing) return;
        positionAtStart = getCurrentPosition();
        playing = false;
        handler.removeCallbacks(completion);
        if (notify && playPauseListener != null) playPauseListener.onPause();
    }

    private void complete() {
        playing = false;
        positionAtStart = DURATION_MS;
        if (playPauseListener != null) playPauseListener.onCompletion();
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    public int getDuration() {
        return prepared ? DURATION_MS : 0;
    }

    public int getCurrentPosition() {
        if (!playing) return positionAtStart;
        long elapsed = (long) ((SystemClock.uptimeMillis() - startedAt) * speed);
        return (int) Math.min(DURATION_MS, positionAtStart + elapsed);
    }

    public void seekTo(int msec) {
        boolean wasPlaying = playing;
        if (wasPlaying) pause(false, false);
        positionAtStart = Math.max(0, Math.min(DURATION_MS, msec));
        if (wasPlaying) {
            playing = false;
            start();
        }
        if (seekCompleteListener != null) seekCompleteListener.onSeekComplete();
    }

    public void setSpeed(float speed) {
        boolean wasPlaying = playing;
        if (wasPlaying) pause(false, false);
        this.speed = speed;
        if (wasPlaying) start();
    }

    public void release() {
        handler.removeCallbacks(completion);
        playing = false;
        prepared = false;
        positionAtStart = 0;
    }

    public void destroy() {
        release();
        handler.removeCallbacksAndMessages(null);
    }

    public void onActivityStop() {
        pause();
    }

    public void onActivityResume() {
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setSeekType(int type) {
    }

    public void setOpenPreload(boolean open, int count) {
    }

    public void setAutoContinue(boolean autoContinue) {
    }

    public void setMaxBuffer(int kbytes) {
    }

    public void setNeedGestureDetector(boolean need) {
    }

    public void setOnPreparedListener(IPolyvOnPreparedListener2 l) { preparedListener = l; }
    public void setOnPreloadPlayListener(IPolyvOnPreloadPlayListener l) { preloadPlayListener = l; }
    @Override public void setOnInfoListener(IPolyvOnInfoListener2 l) { infoListener = l; }
    public void setOnGestureClickListener(IPolyvOnGestureClickListener l) { gestureClickListener = l; }
    /**
     * The double-click listener is stored but never called, because no double tap is detected
     * here, whereas the SDK calls it on a double tap.
     */
    public void setOnGestureDoubleClickListener(IPolyvOnGestureDoubleClickListener l) { gestureDoubleClickListener = l; }
    public void setOnSeekCompleteListener(IPolyvOnSeekCompleteListener2 l) { seekCompleteListener = l; }
    public void setOnPlayPauseListener(IPolyvOnPlayPauseListener l) { playPauseListener = l; }
    /**
     * These four listeners are dropped, so no audio-focus change, video status or play error is
     * ever reported, while the SDK reports them through these callbacks.
     */
    public void setOnAudioFocusChangeListener(OnAudioFocusChangeListener l) { }
    public void setOnVideoStatusListener(IPolyvOnVideoStatusListener l) { }
    public void setOnVideoPlayerErrorListener(IPolyvOnVideoPlayeErrorListener l) { }
    public void setOnVideoPlayErrorListener(IPolyvOnVideoPlayErrorListener2 l) { }

    public interface OnAudioFocusChangeListener {
        void onAudioFocusChange(IPolyvVideoView videoView, int focusChange);
    }
}

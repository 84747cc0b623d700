/*
 * Wraps one shared MediaPlayer to play audio from URLs, remembering a playback position per URL so
 * switching between items can resume each where it left off. initPlayer must run first because it
 * creates the player and the position map. playAudio pauses any current item, saves its position
 * and calls prepare, which loads the URL asynchronously and then either seeks to the saved
 * position or starts from the beginning. The isCanClick flag blocks new playAudio calls while a
 * prepare is in flight; prepare completion, playback completion and errors set it again.
 */
package com.zlw.main.recorderlib;

import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.util.HashMap;

public class AudioMediaManager implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {

    private static volatile AudioMediaManager voiceManager;
    private MediaPlayer mMediaPlayer;
    private OnAudioPlayCallBack mPlayCallBack;
    /**
     * Saved position in milliseconds per URL; 0 means start from the beginning.
     */
    private HashMap<String, Integer> hashMap;
    private String currentUrl = "";

    /**
     * False between starting prepareAsync and onPrepared or an error, so playAudio calls during
     * loading are ignored.
     */
    private boolean isCanClick;

    /**
     * @return 总时长：毫秒
     */
    public int getTotalLength() {
        // Returns 0 when there is no player or the query throws.
        int totalLength = 0;
        try {
            if (mMediaPlayer != null) {
                totalLength = mMediaPlayer.getDuration();
            }

        } catch (Exception e) {
        }

        return totalLength;
    }

    /**
     * @return 当前播放进度：毫秒
     */
    public int getCurrentLength() {
        int currentLength = 0;
        try {
            if (mMediaPlayer != null) {
                currentLength = mMediaPlayer.getCurrentPosition();
            }
        } catch (Exception e) {
        }

        return currentLength;
    }

    /**
     * Double-checked locking; the volatile field makes other threads see a fully constructed
     * instance.
     */
    public static AudioMediaManager getInstance() {
        if (voiceManager == null) {
            synchronized (AudioMediaManager.class) {
                if (voiceManager == null) {
                    voiceManager = new AudioMediaManager();
                }
            }
        }
        return voiceManager;
    }

    /**
     * 初始化播放器；
     * 在调用任何方法之前调用
     */
    public AudioMediaManager initPlayer() {
        // Repeat calls reuse the existing map and player and only reattach the listeners.
        if (hashMap == null) {
            hashMap = new HashMap<>();
        }
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
        }
        mMediaPlayer.setLooping(false);
        mMediaPlayer.setOnCompletionListener(this);
        mMediaPlayer.setOnErrorListener(this);
        isCanClick = true;
        return this;
    }

    /**
     * 播放音频
     * @param url  链接
     * @param isSetPosition 是否需要设置进度
     */
    public AudioMediaManager playAudio(String url, boolean isSetPosition) {
        if (!isCanClick) {
            return this;
        }
        if (TextUtils.isEmpty(url)) {
            if (mPlayCallBack != null) {
                mPlayCallBack.playError("播放链接错误");
            }
            return this;
        }
        // The playing item's position is saved before switching, so a later playAudio(url, true)
        // can resume it.
        if (mMediaPlayer != null && mMediaPlayer.isPlaying() && !TextUtils.isEmpty(currentUrl)) {
            mMediaPlayer.pause();
            hashMap.put(currentUrl, mMediaPlayer.getCurrentPosition());
            if (mPlayCallBack != null) {
                mPlayCallBack.playPause();
            }

        }
        // Example: A is playing, then playAudio(B, true) is called. A's position is saved, B is
        // new and is recorded as 0, so it starts fresh. A later playAudio(A, true) finds A's saved
        // position and seeks there.
        if (isSetPosition) {  //支持多个音频切换不同进度
            if (hashMap.containsKey(url)) { //当前条存在的纪录
                currentUrl = url;
                prepare(true);

            } else {
                hashMap.put(url, 0);
                currentUrl = url;
                prepare(false);
            }
        } else {
            // Without isSetPosition only the same URL resumes; any other URL has its saved
            // position reset to 0.
            if (url.equals(currentUrl)) { //一直为当前条,进行更新进度
                prepare(true);

            } else {  //不同条,进行启动
                hashMap.put(url, 0);
                currentUrl = url;
                prepare(false);
            }
        }


        return this;
    }

    private AudioMediaManager prepare(final boolean setPosition) {

        try {
            // reset discards the previous source so setDataSource can be called again on the same
            // player.
            mMediaPlayer.pause();
            mMediaPlayer.reset();
            mMediaPlayer.setDataSource(currentUrl);
            if (mPlayCallBack != null) {
                mPlayCallBack.prepare();
            }
            isCanClick = false; //开始进行准备工作，当前按钮不可点
            //同步调用MediaPlayer.prepare方法可能会导致ANR，所以使用异步prepareAsync方法
            mMediaPlayer.prepareAsync();
            mMediaPlayer.setVolume(1F, 1F);
            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // Prepare finished, so playAudio is accepted again.
                    isCanClick = true;
                    Log.e("testz", "--prepareFinish=设置进度？=" + setPosition + "---p="+hashMap.get(currentUrl));
                    if (mPlayCallBack != null) {
                        mPlayCallBack.prepareFinish();
                    }

                    if (setPosition) {
                        // seekTo with isPlay true starts playback and then jumps to the stored
                        // position, which defaults to 0.
                        seekTo(currentUrl, hashMap.get(currentUrl) == null ? 0 : hashMap.get(currentUrl), true);

                    } else {
                        mMediaPlayer.start();
                        if (mPlayCallBack != null) {
                            mPlayCallBack.playStart();
                        }
                    }

                }
            });
        } catch (IOException e) {
            // setDataSource throws before isCanClick is cleared, so playAudio still accepts calls
            // after this error.
            e.printStackTrace();
            if (mPlayCallBack != null) {
                mPlayCallBack.playError("播放失败");
            }
        }
        return this;
    }

    public void pause() {

        try {
            if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                mMediaPlayer.pause();
                // The position is saved so that resuming with isSetPosition true continues from
                // here.
                hashMap.put(currentUrl, mMediaPlayer.getCurrentPosition());
                if (mPlayCallBack != null) {
                    mPlayCallBack.playPause();
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Resumes without a callback and without updating saved positions.
     */
    public void rePlay() {
        if (mMediaPlayer != null && !mMediaPlayer.isPlaying()) {
            mMediaPlayer.start();
        }
    }

    public void stop() {
        try {
            // There is no null check; with no player the resulting exception is swallowed.
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
                hashMap.put(currentUrl, mMediaPlayer.getCurrentPosition());
                if (mPlayCallBack != null) {
                    mPlayCallBack.playStop();
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * With isPlay false nothing plays; the position is only stored for url, so the next
     * playAudio(url, true) starts there. Negative msec is clamped to 0 only when playing.
     */
    public void seekTo(final String url, final int msec, boolean isPlay) {
        try {
            if (mMediaPlayer != null) {
                if (isPlay) {
                    mMediaPlayer.start();
                    if (mPlayCallBack != null) {
                        mPlayCallBack.playStart();
                    }
                    mMediaPlayer.seekTo(Math.max(msec, 0));
                    mMediaPlayer.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
                        @Override
                        public void onSeekComplete(MediaPlayer mp) {
                            Log.e("testz", "----------mian进度更新=" + msec);

                        }
                    });
                } else {
                    Log.e("testz", "----------=设置进度=" + msec);
                    hashMap.put(url, msec);
                }
            }

        } catch (Exception e) {

        }
    }


    public boolean isPlayState() {
        if(mMediaPlayer==null){
            return false;
        }else {
            return mMediaPlayer.isPlaying();
        }
    }

    public MediaPlayer getMediaPlayer() {
        return mMediaPlayer;
    }

    public String getCurrentUrl() {
        // Never returns null.
        if (currentUrl == null) {
            return "";
        } else {
            return currentUrl;
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        mMediaPlayer.setLooping(false);
        // A finished item resumes from the start next time.
        hashMap.put(currentUrl, 0);
        if (mPlayCallBack != null) {
            mPlayCallBack.playFinish();
        }
        isCanClick = true;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        Log.e("testz", "------------播放失败=" + what + " --" + extra);
        try {
            // Reloading the source puts the player back in the initialized state, ready for the
            // next prepare.
            mMediaPlayer.reset();
            mMediaPlayer.setDataSource(currentUrl);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (mPlayCallBack != null) {
            mPlayCallBack.playError("播放失败");
        }
        isCanClick = true;
        return false;
    }

    public void setAudioPlayCallBack(OnAudioPlayCallBack callBack) {
        this.mPlayCallBack = callBack;
    }

    public interface OnAudioPlayCallBack {

        void playStart();

        void playStop();

        void playFinish();

        void playPause();

        void playError(String msg);

        void prepare();

        void prepareFinish();

    }


    public void onDestroy() {

        Log.e("onDestroy", "onDestroy: ");
        // The reference is nulled after release, so a later initPlayer builds a new player.
        if (mMediaPlayer != null) {
            mMediaPlayer.pause();
            mMediaPlayer.reset();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}

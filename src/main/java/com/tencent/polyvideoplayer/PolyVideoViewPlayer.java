/*
 * Wraps an SDK video view in a custom control layer with a play/pause button, seek bar, time
 * labels, speed picker, fullscreen toggle, loading view and error view. Callers call play with a
 * video id or playUrl with an address, then forward activity lifecycle calls to pausePlay,
 * resumePlay and destroyPlay. SDK listeners registered in initViewListener drive the UI. A
 * main-thread Handler posts message 1 to refresh progress once a second while playing, and message
 * 2 to hide the control bars after a delay. The static isAutoPlay flag gates whether a play
 * callback starts the progress UI or only shows the first-play button, and it is shared by every
 * instance.
 */
package com.tencent.polyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.easefun.polyvsdk.video.IPolyvVideoView;
import com.easefun.polyvsdk.video.PolyvPlayErrorReason;
import com.easefun.polyvsdk.video.PolyvVideoView;
import com.easefun.polyvsdk.video.PolyvVideoViewListenerEvent;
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
import com.tencent.polyvideoplayer.adapter.SpeedAdapter;
import com.taldador.common.util.MLog;
import com.tencent.polyvideoplayer.util.PolyvErrorMessageUtils;
import com.tencent.polyvideoplayer.util.PolyvScreenUtils;
import com.tencent.polyvideoplayer.util.PolyvTimeUtils;
import com.tencent.polyvideoplayer.util.TzAnimationUtils;

/**
 * 播放器类说明：展示保利威视播放器基础功能，如下：
 * 1.播放，包括播放网络视频，离线视频，我的离线是否播放需要自己去设置一下
 * 2.常用播放参数设置
 * 3.播放事件监听
 * 4.播放进度控制
 * 5.全屏切换
 */
public class PolyVideoViewPlayer extends FrameLayout {

    /**
     * Must be an Activity: the constructor and isShowBotTopView cast it to Activity, so any other
     * Context throws ClassCastException.
     */
    protected Context mContext;

    private View parentView;//承载视频的容器
    private PolyvVideoView mVideoView;

    private View mTopView;
    private LinearLayout mTopLinearLayout;
    //底部控制栏
    private View mBottomView;
    /**
     * Starts INVISIBLE in initView and is only shown once the user taps the first-play button.
     */
    private FrameLayout mBottomFrameLayout;
    private ImageView mImagePlay;
    private TextView mCurrentTime;
    private TextView mTotalTime;
    private TextView mResolution;
    private SeekBar mSeekBar;
    private TextView mSpeed;
    protected RelativeLayout relSpeed;
    protected RecyclerView rvSpeed;
    /**
     * Created in initShowView, which initViewListener relies on having run first because it
     * registers a click listener on this adapter.
     */
    protected SpeedAdapter mSpeedAdapter;
    private ImageView mFullScreen;

    //加载loading,播放错误信息
    private LinearLayout mLoadingView;
    private LinearLayout mErrorView;
    private TextView mErrorMessage;
    private TextView mReload;

    //首次播放
    private ImageView ivFirstPlay;
    //是否自动播放
    private static boolean isAutoPlay;
    //是否播放完成
    protected boolean isPlayFinish;
    //speed
    protected float playSpeed = 1.0f;
    /**
     * Index of the selected row in the speed list; passed to the adapter as the initial selection
     * and compared in onMyClick so that tapping the current speed does nothing.
     */
    protected int speedIndex = 3;
    private Activity videoActivity;


    /**
     * Delay in milliseconds before message 2 hides the top and bottom bars.
     */
    private final int hindViewLongTime=5000;

    private String playUrl;//播放地址
    /**
     * Kept together with bitrate and isMustFromLocal so the reload button can replay the same
     * video.
     */
    private String vid;//播放模式-视频id

    private int bitrate;//视频播放码率
    private boolean isMustFromLocal;//是否必须是本地的

    /**
     * Set while the speed panel's slide-out animation runs, so repeated taps do not start
     * overlapping slide-outs.
     */
    public boolean isStartAnimation;
    /**
     * Decides whether the top bar may be shown, and which way the fullscreen button and top back
     * button switch.
     */
    private boolean isFullscreen=false;

    public PolyVideoViewPlayer(Context context) {
        this(context, null);
    }


    public PolyVideoViewPlayer(Context mContext, AttributeSet attrs) {
        this(mContext, attrs, -1);
    }


    public PolyVideoViewPlayer(Context mContext, AttributeSet attrs, int defStyleAttr) {
        super(mContext, attrs, defStyleAttr);
        this.mContext = mContext;
        // Held separately for the screen-orientation helpers used by changeFullScreen and
        // changeNormalScreen.
        videoActivity = (Activity) mContext;
        initView();
    }

    //初始化设置基础属性
    public void initConfig(ViewGroup parentView){
        this.parentView = parentView;
    }

    private void initView() {
        // Inflates the control layout directly into this FrameLayout, so every following
        // findViewById searches the inflated children.
        View.inflate(mContext, R.layout.poly_video_custom, this);
        //播放组件
        mVideoView = findViewById(R.id.poly_video_view);
        //播放控制顶部栏
        mTopView = findViewById(R.id.view_video_top);
        mTopLinearLayout = mTopView.findViewById(R.id.ll_top_video_back);
        //播放控制底部栏
        mBottomView = findViewById(R.id.view_video_bottom);
        mBottomFrameLayout = findViewById(R.id.fl_video_bottom);
        // INVISIBLE rather than GONE keeps the bottom area's layout space before the first play.
        mBottomFrameLayout.setVisibility(View.INVISIBLE);
        //播放控制item栏
        mImagePlay = findViewById(R.id.iv_play);
        mCurrentTime = findViewById(R.id.tv_current_time);
        mSeekBar = findViewById(R.id.seek_bar_video);
        mTotalTime = findViewById(R.id.tv_total_time);
        mResolution = findViewById(R.id.tv_resolution);
        mSpeed = findViewById(R.id.tv_speed);
        relSpeed = findViewById(R.id.rel_speed);
        rvSpeed = findViewById(R.id.rv_speed);
        mFullScreen = findViewById(R.id.iv_full_screen);
        mLoadingView = findViewById(R.id.layout_loading);
        mErrorView = findViewById(R.id.layout_error_point);
        mErrorMessage = findViewById(R.id.tvErrorMessage);
        mReload = findViewById(R.id.tv_reload);

        //首次播放
        ivFirstPlay = findViewById(R.id.iv_first_play);
        //初始化播放控制界面
        this.initShowView();

        //初始化点击事件
        this.initViewListener();
    }


    //初始化点击事件
    private void initViewListener() {
        //首次播放
        ivFirstPlay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets the shared flag so later onPlay and onSeekComplete callbacks hide the
                // loading view and start the progress UI.
                isAutoPlay = true;
                ivFirstPlay.setVisibility(View.GONE);
                mVideoView.start();
                mImagePlay.setImageResource(R.drawable.ic_poly_play_pause);
                mBottomFrameLayout.setVisibility(View.VISIBLE);
            }
        });

        //全屏状态之后点击顶部的返回
        mTopLinearLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back area only acts in fullscreen; in normal mode the top bar is GONE
                // anyway.
                if(isFullscreen){
                    changeNormalScreen();
                }
            }
        });

        //播放暂停
        mImagePlay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any manual play or pause counts as user consent, so playback callbacks from now
                // on take the full-UI branch.
                isAutoPlay = true;
                if (mVideoView != null) {
                    if (mVideoView.isPlaying()) {
                        mVideoView.pause();
                        mImagePlay.setImageResource(R.drawable.ic_poly_play);
                    } else {
                        //播放逻辑
                        mVideoView.start();
                        mImagePlay.setImageResource(R.drawable.ic_poly_play_pause);
                    }
                }
            }
        });
        //速度选择
        mSpeed.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides the control bars before sliding in the speed panel so they do not overlap
                // it.
                isShowBotTopView(false);
                relSpeed.setVisibility(VISIBLE);
                viewRightInAnimation(relSpeed);
                rvSpeed.setVisibility(VISIBLE);
            }
        });
        // The slide-out runs even when the chosen speed is already active, so the panel always
        // closes on a tap.
        mSpeedAdapter.setMyClickListener(new SpeedAdapter.OnMyClickListener() {
            @Override
            public void onMyClick(float rate, int index) {
                if(relSpeed.getVisibility()==VISIBLE){
                    viewRightOutAnimation(relSpeed);
                }

                if(speedIndex == index){
                    //播放速度正在使用
                    return;
                }
                speedIndex = index;
                setSpeed(rate);
                // The label is built from the float, so a rate of 1.5f shows "1.5X" and a rate of
                // 2.0f shows "2.0X".
                mSpeed.setText(rate+"X");

            }
        });

        //全屏切换
        mFullScreen.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFullscreen) {
                    changeNormalScreen();
                } else {
                    changeFullScreen();
                }
            }
        });
        //网络错误-重新加载
        mReload.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mErrorView.setVisibility(GONE);
                // Always replays by vid with autoPlay true, using the values stored by the last
                // play call.
                play(vid, bitrate, true, isMustFromLocal);
            }
        });
        //视频播放进度条
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags update the time label here; timer-driven setProgress calls are
                // written by the handler itself.
                if (fromUser) {
                    if (mVideoView == null || mCurrentTime == null)
                        return;
                    mCurrentTime.setText(PolyvTimeUtils.generateTime(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (!isPlayFinish && mVideoView != null) {
                    if (!mVideoView.isPlaying()) {
                        mLoadingView.setVisibility(View.VISIBLE);
                    }
                }
                // Stopping the once-per-second tick keeps it from moving the thumb back while the
                // user drags.
                cancelProgressTimer();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (mVideoView == null)
                    return;
                // Restarts the tick before seeking; progress units equal the milliseconds set as
                // max from getDuration, so the progress value is passed straight to seekTo.
                startProgressTimer();
                mVideoView.seekTo(seekBar.getProgress());
            }
        });

        //设置快进或快退seekTo无帧跳转（关键帧seekTo）
        mVideoView.setSeekType(0);

        //设置是否开启预加载
        mVideoView.setOpenPreload(true, 2);

        //设置播放异常后是否自动继续上一次播放
        mVideoView.setAutoContinue(true);

        //设置缓冲区大小（单位：Kbyte）
        mVideoView.setMaxBuffer(5 * 1024);

        //是否需要手势操作
        mVideoView.setNeedGestureDetector(true);

        //准备完成后显示加载页面并设置总时长
        mVideoView.setOnPreparedListener(new IPolyvOnPreparedListener2() {
            @Override
            public void onPrepared() {
                MLog.e("======视频准备");
                // Shows loading on prepare; it is hidden again by onPlay, by the buffering-end
                // info event, or by onSeekComplete when isAutoPlay is set.
                mLoadingView.setVisibility(View.VISIBLE);
                if (mVideoView != null) {
                    final int duration = mVideoView.getDuration();
                    //设置视频总时长
                    mTotalTime.setText(PolyvTimeUtils.generateTime(duration));
                    // Setting the max to the duration makes one seek bar unit equal one unit of
                    // getCurrentPosition, which the handler and seekTo rely on.
                    mSeekBar.setMax(duration);
                }
            }
        });

        mVideoView.setOnPreloadPlayListener(new IPolyvOnPreloadPlayListener() {
            @Override
            public void onPlay() {
                // Schedules message 2 so the bars auto-hide hindViewLongTime after a preloaded
                // video starts.
                MLog.e("======onPlay");

                //延时隐藏顶部以及底部控制栏
                handler.sendEmptyMessageDelayed(2,hindViewLongTime);
            }
        });

        //实现Info消息监听器
        ((PolyvVideoViewListenerEvent) mVideoView).setOnInfoListener(new IPolyvOnInfoListener2() {
            @Override
            public boolean onInfo(int what, int extra) {
                // 701 and 702 match Android MediaPlayer's buffering start and end info codes;
                // returning true reports the event as handled.
                switch (what) {
                    case 701://开始缓冲
                        // Loading is only shown for buffering that happens during active playback,
                        // not after completion or while paused.
                        if (!isPlayFinish && mVideoView != null && mVideoView.isPlaying()) {
                            mLoadingView.setVisibility(View.VISIBLE);
                        }
                        break;
                    case 702://缓冲结束
                        mLoadingView.setVisibility(View.GONE);
                        break;
                }
                return true;
            }
        });

        //设置单击监听器
        mVideoView.setOnGestureClickListener(new IPolyvOnGestureClickListener() {
            @Override
            public void callback(boolean hasLoadSolution, boolean isOfflineVideo) {
                if(mVideoView != null){
                    //取反
                    if(mVideoView.isPlaying()){
                        // Toggles the bars on a single tap, but only while playing; when paused
                        // the bars stay as they are.
                        isShowBotTopView(mBottomView.getVisibility() == GONE);
                        if(mBottomView.getVisibility() != GONE){
                            // Removing the pending hide before posting a new one restarts the 5 s
                            // countdown instead of letting an older message hide the bars early.
                            handler.removeMessages(2);
                            handler.sendEmptyMessageDelayed(2,hindViewLongTime);
                        }
                    }
                }

                // A single tap anywhere on the video also closes an open speed panel.
                if(relSpeed.getVisibility()==VISIBLE){
                    viewRightOutAnimation(relSpeed);
                }
            }
        });

        //设置双击监听器
        mVideoView.setOnGestureDoubleClickListener(new IPolyvOnGestureDoubleClickListener() {
            @Override
            public void callback() {
                if(mVideoView != null) {
                    if (mVideoView.isPlaying()) {
                        mVideoView.pause();
                        mImagePlay.setImageResource(R.drawable.ic_poly_play);
                        // When paused, the bars are shown and no hide message is queued, so they
                        // stay visible.
                        isShowBotTopView(true);
                    } else {
                        isAutoPlay = true;
                        mVideoView.start();
                        // Restarts the progress tick directly, in addition to the onPlay callback
                        // path.
                        startProgressTimer();
                        mImagePlay.setImageResource(R.drawable.ic_poly_play_pause);
                    }
                }
            }
        });

        //拖动（seekTo）后对应回调处理(隐藏缓冲界面，设置控制栏控件等)
        mVideoView.setOnSeekCompleteListener(new IPolyvOnSeekCompleteListener2() {
            @Override
            public void onSeekComplete() {
                MLog.e("======进度更新完成");

                // Before the first user play, the loading view is left as it is after a seek.
                if (isAutoPlay) {
                    mLoadingView.setVisibility(View.GONE);
                }
                if (mVideoView == null || mSeekBar == null)
                    return;
                // Refreshes the bar and both labels from the player so the UI matches the position
                // actually reached, which may differ from the dragged value.
                final int currentPosition = mVideoView.getCurrentPosition();
                final int duration = mVideoView.getDuration();
                mSeekBar.setMax(duration);
                mSeekBar.setProgress(currentPosition);
                mCurrentTime.setText(PolyvTimeUtils.generateTime(currentPosition));
                mTotalTime.setText(PolyvTimeUtils.generateTime(duration));
            }
        });

        //播放暂停监听
        mVideoView.setOnPlayPauseListener(new IPolyvOnPlayPauseListener() {
            @Override
            public void onPause() {
                MLog.e("======暂停");
                // Pause and completion share pausePlayUI; only completion forces the bar to the
                // end.
                pausePlayUI(false);
            }

            @Override
            public void onPlay() {
                MLog.e("======播放中");
                //加载动画隐藏逻辑
                if (isAutoPlay) {
                    // Normal path: hide loading, start the progress tick and queue the auto-hide
                    // of the bars.
                    mLoadingView.setVisibility(View.GONE);
                    startPlayUI();
                } else {
                    mLoadingView.setVisibility(View.GONE);
                    // Before any user play, a play callback only reveals the first-play button,
                    // which then sets isAutoPlay and starts playback.
                    ivFirstPlay.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onCompletion() {
                MLog.e("======播放完成");
                pausePlayUI(true);
            }
        });

        //音频焦点改变监听
        mVideoView.setOnAudioFocusChangeListener(new PolyvVideoView.OnAudioFocusChangeListener() {
            @Override
            public void onAudioFocusChange(IPolyvVideoView videoView, int focusChange) {
                switch (focusChange) {
                    case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    case AudioManager.AUDIOFOCUS_LOSS:
                        if (videoView.isPlaying()) {
                            // Both transient and permanent focus loss pause only when something is
                            // playing; regaining focus does not resume.
                            videoView.pause(false, false);
                        }
                        break;
                    case AudioManager.AUDIOFOCUS_GAIN:
                        break;
                    default:
                }
            }
        });

        //视频状态回调
        mVideoView.setOnVideoStatusListener(new IPolyvOnVideoStatusListener() {
            //status 视频状态
            @Override
            public void onStatus(int status) {
                // Any status value below 60 is shown to the user as a short toast that includes
                // the raw number.
                if (status < 60) {
                    Toast.makeText(mContext, "状态错误 " + status, Toast.LENGTH_SHORT).show();
                }
            }
        });


        //视频播放错误回调
        mVideoView.setOnVideoPlayerErrorListener(new IPolyvOnVideoPlayeErrorListener() {
            //what 错误类型 extra 错误代码
            @Override
            public void onVideoPlayError(String message, String what, String extra) {
                // This error path shows a text message without the reload button, unlike the
                // reason-code listener below.
                cancelProgressTimer();
                mErrorMessage.setText(message);
                mReload.setVisibility(GONE);
                mErrorView.setVisibility(VISIBLE);
            }
        });

        mVideoView.setOnVideoPlayErrorListener(new IPolyvOnVideoPlayErrorListener2() {
            @Override
            public boolean onVideoPlayError(@PolyvPlayErrorReason.PlayErrorReason int playErrorReason) {
                // Maps the SDK reason code to display text and shows reload, which replays by vid;
                // returning true marks the error as handled.
                String reason = PolyvErrorMessageUtils.getPlayErrorMessage(playErrorReason);
                mErrorMessage.setText(reason);

                mReload.setVisibility(VISIBLE);
                mErrorView.setVisibility(VISIBLE);
                return true;
            }
        });

    }

    /**
     * 设置播放速度
     * @param rate 速度
     */
    public void setSpeed(float rate) {
        // The rate is stored in playSpeed only when a player exists, so playSpeed and the player
        // stay in step.
        if (mVideoView != null) {
            playSpeed = rate;
            mVideoView.setSpeed(playSpeed);
        }
    }


    public void initShowView(){
        //播放速率
        mSpeed.setText("1x");
        // The speed panel starts hidden; the speed label opens it and an adapter tap or a single
        // tap on the video closes it.
        relSpeed.setVisibility(GONE);

        // speedIndex is passed so the adapter marks the initial speed row.
        mSpeedAdapter = new SpeedAdapter(mContext, speedIndex);
        rvSpeed.setAdapter(mSpeedAdapter);
        rvSpeed.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
    }
    //视频进度Mesage处理
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // What 1 is the self-repeating progress tick; what 2 hides both control bars.
            switch (msg.what){
                case 1://播放进度
                    // Each tick reads position and duration again, so the max stays right if the
                    // duration changes after prepare.
                    if (mVideoView != null) {
                        if (mVideoView.isPlaying()) {
                            final int position = mVideoView.getCurrentPosition();
                            final int duration = mVideoView.getDuration();
                            mSeekBar.setMax(duration);
                            mSeekBar.setProgress(position);
                            mCurrentTime.setText(PolyvTimeUtils.generateTime(position));
                            mTotalTime.setText(PolyvTimeUtils.generateTime(duration));
                            mImagePlay.setImageResource(R.drawable.ic_poly_play_pause);
                            // Queues the next tick only while playing, so the chain of ticks stops
                            // by itself on pause.
                            sendEmptyMessageDelayed(1, 1000);
                        }else{
                            // When a tick finds playback stopped, it shows the paused icon and the
                            // bars and does not reschedule.
                            mImagePlay.setImageResource(R.drawable.ic_poly_play);
                            isShowBotTopView(true);
                        }
                    }
                    break;
                // Posted with a delay by startPlayUI, the preload onPlay callback and single taps,
                // and cancelled by pausePlayUI.
                case 2://隐藏播放ui
                    //隐藏顶部以及底部bar
                    isShowBotTopView(false);
                    break;
            }

        }
    };

    //移除进度message
    private void cancelProgressTimer() {
        // Removes only pending ticks; a hide message (what 2) stays queued.
        handler.removeMessages(1);
    }
    //启动进度message
    private void startProgressTimer() {
        if(handler!=null){
            // Sends with no delay, so the first refresh runs on the next main-loop pass and later
            // ones follow every 1000 ms.
            handler.sendEmptyMessage(1);
        }
    }

    //加载完成-开始播放ui
    private void startPlayUI(){
        startProgressTimer();
        // Bars hide hindViewLongTime after playback starts unless a tap reschedules or a pause
        // cancels it.
        handler.sendEmptyMessageDelayed(2,hindViewLongTime);
        if (mVideoView != null && mVideoView.isPlaying()) {
            mImagePlay.setImageResource(R.drawable.ic_poly_play_pause);
        }
    }

    /**
     * 设置当前进度
     * @param isCompletion 是否播放完成
     */
    private void pausePlayUI(boolean isCompletion){
        //暂停或播放完成，更新控制层
        cancelProgressTimer();
        // Cancelling the pending hide keeps the bars visible while paused or finished.
        handler.removeMessages(2);
        if (mVideoView != null) {
            isShowBotTopView(true);
            mImagePlay.setImageResource(R.drawable.ic_poly_play);
            mLoadingView.setVisibility(View.GONE);
            if(isCompletion){
                if (mSeekBar != null) {
                    // On completion both values come from getDuration, so the thumb sits at the
                    // end and the current and total labels match.
                    final int currentPosition = mVideoView.getDuration();
                    final int duration = mVideoView.getDuration();
                    mSeekBar.setMax(duration);
                    mSeekBar.setProgress(currentPosition);
                    mCurrentTime.setText(PolyvTimeUtils.generateTime(currentPosition));
                    mTotalTime.setText(PolyvTimeUtils.generateTime(duration));
                }
            }
        }
    }

    /**
     * activity生命周期方法调用:用于控制播放器行为
     */

    public void pausePlay() {
        if (mVideoView != null) {
            // Delegates pausing to the SDK's activity-stop handling rather than calling pause
            // directly.
            mVideoView.onActivityStop();
        }
    }

    public void resumePlay() {
        if (mVideoView != null) {
            mVideoView.onActivityResume();
        }
    }

    public boolean isPlaying() {
        if (mVideoView != null) {
            return mVideoView.isPlaying();
        }
        return false;
    }

    /**
     * 显示或隐藏顶部以及底部控制栏
     * @param isShow
     */
    private void isShowBotTopView(boolean isShow) {
        // Guards delayed handler messages that may arrive after the host Activity has started
        // finishing or been destroyed.
        if(((Activity)mContext).isFinishing()||((Activity)mContext).isDestroyed()){
            return;
        }
        if (isShow) {
            // The top bar is only shown in fullscreen; hiding always hides both bars.
            if(isFullscreen){
                mTopView.setVisibility(VISIBLE);
            }
            mBottomView.setVisibility(VISIBLE);
        } else {
            mTopView.setVisibility(GONE);
            mBottomView.setVisibility(GONE);
        }
    }

    /**
     * activity生命周期方法调用，用于控制播放器行为,在onDestroy调用,退出播放器
     */
    public void destroyPlay() {
        if (mVideoView != null) {
            // Errors from pause, release or destroy are caught so the handler and adapter cleanup
            // below always runs.
            try {
                mVideoView.pause();
                mVideoView.release();
                mVideoView.destroy();
            } catch (Exception ex) {

            }
        }
        if (handler != null) {
            // Passing null removes every queued message and callback, stopping both the progress
            // tick and the pending hide.
            handler.removeCallbacksAndMessages(null);
        }
        if (mSpeedAdapter != null) {
            mSpeedAdapter.clearData();
        }

        // Resets the static flag so the next player created starts again behind the first-play
        // button.
        isAutoPlay = false;
    }

    /**
     * 切换全屏/默认播放样式
     */
    public void changeFullScreen() {
        isFullscreen = true;

        // Switches the Activity to landscape through the helper; the top bar is shown at once
        // because isShowBotTopView only shows it in fullscreen.
        PolyvScreenUtils.setLandscape(videoActivity);
        mTopView.setVisibility(View.VISIBLE);
        mFullScreen.setImageResource(R.drawable.ic_fullscreen_out);

    }

    /**
     * 取消全屏/默认播放样式
     */
    public void changeNormalScreen() {
        // Cleared before the top bar is hidden so later bar toggles keep it hidden in portrait.
        isFullscreen = false;

        PolyvScreenUtils.setPortrait(videoActivity);
        mTopView.setVisibility(View.GONE);
        mFullScreen.setImageResource(R.drawable.ic_fullscreen_input);
    }

    /**
     *
     * @param vid       视频id
     * @param bitrate   视频播放码率
     * @param autoPlay  自动播放
     * @param isMustFromLocal  可以播放点播的离线视频
     */
    public void play(String vid, int bitrate, boolean autoPlay, boolean isMustFromLocal) {
        // Parameters are stored before the empty check, so reload reuses them even if this call
        // loads nothing.
        this.vid = vid;
        this.bitrate = bitrate;
        this.isMustFromLocal = isMustFromLocal;
        if (TextUtils.isEmpty(vid)) {
            return;
        }
        // Releases any current playback before a new video is set.
        mVideoView.release();

        // With autoPlay false the old video is released and nothing new is loaded; reload always
        // passes true.
        if (autoPlay) {
            mVideoView.setVid(vid, bitrate, isMustFromLocal);
        }
    }

    /**
     * 播放网络地址视频
     * @param playUrl
     * @param autoPlay
     */
    public void playUrl(String playUrl,boolean autoPlay) {
        this.playUrl = playUrl;
        // An empty address leaves the current playback untouched, but playUrl is still
        // overwritten.
        if (TextUtils.isEmpty(playUrl)) {
            return;
        }
        mVideoView.release();
        // Turns off SDK autoplay and resets isAutoPlay, so a loaded address shows the first-play
        // button until the user taps it.
        mVideoView.setAutoPlay(false);
        isAutoPlay = false;
        //加载网络视频
        if (autoPlay) {
            // Unlike play, this path has no reload: the reload button replays only the stored vid.
            mVideoView.setVideoURI(Uri.parse(playUrl));
        }
    }

    /**
     * 向右边进去的动画
     * @param view
     */
    public void viewRightInAnimation(View view){
        // Clears the out-animation flag so a slide-out can start as soon as the panel has slid in.
        isStartAnimation = false;
        TzAnimationUtils.AnimationView(1.0f,0.0f,0.0f,0.0f,400,view,null);
    }

    /**
     * 向右边出去的动画（弹出/收起功能设置）
     * @param view
     */
    public void viewRightOutAnimation(View view){
        // Ignores calls while a slide-out is already running; the flag is cleared in
        // onAnimationEnd.
        if(isStartAnimation){
            return;
        }
        isStartAnimation = true;
        TzAnimationUtils.AnimationView(0.0f,1.0f,0.0f,0.0f,400,view,new IAnimation(){
            @Override
            public void onAnimationEnd(Animation animation) {
                isStartAnimation = false;
                // After the panel closes, the bars come back if playback is paused, because
                // opening the panel hid them.
                if(mVideoView!=null&&!mVideoView.isPlaying()){
                    isShowBotTopView(true);
                }
            }
        });
    }

    //速度列表隐藏
    public void hideSpeedLayout(){
            // Hides the panel at once with no animation and leaves isStartAnimation unchanged.
            relSpeed.setVisibility(GONE);
    }
}

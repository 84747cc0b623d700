/* Part of the Polyv stand-in (see PolyvVideoView). */
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnPlayPauseListener {
    void onPause();
    void onPlay();
    void onCompletion();
}

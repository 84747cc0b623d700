/* Part of the Polyv stand-in (see PolyvVideoView). */
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnVideoPlayeErrorListener {
    void onVideoPlayError(String message, String what, String extra);
}

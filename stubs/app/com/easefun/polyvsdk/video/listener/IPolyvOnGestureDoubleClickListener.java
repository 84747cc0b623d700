/* Part of the Polyv stand-in (see PolyvVideoView). */
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnGestureDoubleClickListener {
    void callback();
}

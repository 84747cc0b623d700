/* Part of the Polyv stand-in (see PolyvVideoView). */
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnGestureClickListener {
    void callback(boolean hasLoadSolution, boolean isOfflineVideo);
}

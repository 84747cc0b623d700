/* Part of the Polyv stand-in (see PolyvVideoView). */
package com.easefun.polyvsdk.video;

import com.easefun.polyvsdk.video.listener.IPolyvOnInfoListener2;

public interface PolyvVideoViewListenerEvent {
    void setOnInfoListener(IPolyvOnInfoListener2 listener);
}

/* Part of the Polyv stand-in (see PolyvVideoView). */
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnInfoListener2 {
    boolean onInfo(int what, int extra);
}

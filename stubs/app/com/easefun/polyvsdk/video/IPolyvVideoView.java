/* Part of the Polyv stand-in (see PolyvVideoView). */
package com.easefun.polyvsdk.video;

public interface IPolyvVideoView {
    void start();

    void pause();

    void pause(boolean notify, boolean fromUser);

    boolean isPlaying();
}

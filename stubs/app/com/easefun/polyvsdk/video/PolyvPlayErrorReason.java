/* Part of the Polyv stand-in (see PolyvVideoView): the reasons a play request fails. */
package com.easefun.polyvsdk.video;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PolyvPlayErrorReason {
    public static final int NETWORK_DENIED = 1;
    public static final int VID_ERROR = 2;
    public static final int NOT_PERMISSION = 3;
    public static final int LOADING_VIDEO_ERROR = 4;
    public static final int VIDEO_NULL = 5;

    @IntDef({NETWORK_DENIED, VID_ERROR, NOT_PERMISSION, LOADING_VIDEO_ERROR, VIDEO_NULL})
    @Retention(RetentionPolicy.SOURCE)
    public @interface PlayErrorReason {
    }
}

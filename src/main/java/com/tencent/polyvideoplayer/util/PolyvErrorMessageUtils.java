/*
 * Turns a Polyv play error reason into a message that can be shown to the user.
 */
package com.tencent.polyvideoplayer.util;

import com.easefun.polyvsdk.video.PolyvPlayErrorReason;

public class PolyvErrorMessageUtils {

    /**
     * The message shown for a play error reason, with its code.
     */
    public static String getPlayErrorMessage(@PolyvPlayErrorReason.PlayErrorReason int playErrorReason) {
        String message;
        // Five known reasons get their own text, and every other value falls to the generic
        // default.
        switch (playErrorReason) {
            case PolyvPlayErrorReason.NETWORK_DENIED:
                message = "网络不可用，请检查网络后重试";
                break;
            case PolyvPlayErrorReason.VID_ERROR:
                message = "视频 id 不正确";
                break;
            case PolyvPlayErrorReason.NOT_PERMISSION:
                message = "没有播放权限";
                break;
            case PolyvPlayErrorReason.LOADING_VIDEO_ERROR:
                message = "视频加载失败，请重试";
                break;
            case PolyvPlayErrorReason.VIDEO_NULL:
                message = "视频信息为空";
                break;
            default:
                message = "播放异常";
        }
        // Every path appends the raw reason in parentheses, so even the default message carries
        // the exact code.
        return message + "(" + playErrorReason + ")";
    }
}

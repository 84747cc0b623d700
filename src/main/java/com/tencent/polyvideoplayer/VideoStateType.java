/*
 * Three distinct int codes, 1, 2 and 30, for video state events.
 */
package com.tencent.polyvideoplayer;

public class VideoStateType {
    public static final int UPDATE_PROGRESS_TIME = 1;
    public static final int HIDE_UI_TOP_AND_BOT = 2;
    public static final int SAVE_PROGRESS = 30;
}

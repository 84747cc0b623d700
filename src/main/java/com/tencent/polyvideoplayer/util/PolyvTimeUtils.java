/*
 * Formats a millisecond duration as a clock string for the player.
 */
package com.tencent.polyvideoplayer.util;

import java.util.Locale;

public class PolyvTimeUtils {

    /**
     * Milliseconds as "mm:ss", or "hh:mm:ss" from one hour on: 75000 gives "01:15".
     */
    public static String generateTime(int time) {
        // Negative input clamps to "00:00". For example, 3725000 ms is 3725 s, which gives 1 h, 2
        // min and 5 s, shown as "01:02:05".
        int totalSeconds = Math.max(0, time) / 1000;
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        return hours > 0
                ? String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds)
                : String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }
}

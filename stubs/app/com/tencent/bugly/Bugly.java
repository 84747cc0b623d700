/*
 * Stand-in for Tencent Bugly (crash reporting service): accepts the init call and reports nothing.
 */
package com.tencent.bugly;

import android.content.Context;

public class Bugly {
    public static void init(Context context, String appId, boolean isDebug) {
    }
}

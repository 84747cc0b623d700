/*
 * Stand-in for the Polyv video SDK's client (com.easefun.polyvsdk), whose real class loads native code.
 * It keeps the configuration the app gives it.
 */
package com.easefun.polyvsdk;

import android.content.Context;

public class PolyvSDKClient {
    private static final PolyvSDKClient INSTANCE = new PolyvSDKClient();
    private String config;

    public static PolyvSDKClient getInstance() {
        return INSTANCE;
    }

    public boolean settingsWithConfigString(String config, String aeskey, String iv) {
        this.config = config;
        return config != null && !config.isEmpty();
    }

    public void initSetting(Context context) {
    }
}

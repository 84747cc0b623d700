/*
 * Keeps the running Application in a static field set during onCreate, and reads the version name
 * and the debug flag from the package.
 */
package com.tz.baselib.base;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * Base of the app's Application: the process-wide instance, its version name and debug flag.
 */
public class BaseApp extends Application {
    public static BaseApp app;

    public static BaseApp getApp() {
        return app;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Until this line runs, getApp returns null.
        app = this;
    }

    public String getVersion() {
        try {
            // A null versionName and a missing package both yield "".
            String name = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public boolean isDebug() {
        // True when the installed build has the FLAG_DEBUGGABLE bit set.
        return (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}

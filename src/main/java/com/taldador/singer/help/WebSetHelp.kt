/*
 * On Android 9 and later, gives each non-main process of the app its own WebView data directory
 * suffix. The suffix is the process name, found by matching the current pid against the running
 * app processes.
 */
package com.taldador.singer.help

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import android.webkit.WebView

object WebSetHelp {

    fun initWebView(application: Application) {
        // The same version check is repeated inside initWebViewDataDirectory, so that method is
        // also guarded when called directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            initWebViewDataDirectory(application);
        }
    }

    fun initWebViewDataDirectory(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = getProcessName(context)
            // The main process, whose name equals the package name, keeps the default directory. A
            // null name, returned when no process matches, skips the call.
            if (context.packageName != processName && processName != null) { //判断不等于默认进程名称
                WebView.setDataDirectorySuffix(processName)
            }
        }
    }

    private fun getProcessName(context: Context?): String? {
        if (context == null) return null
        try {
            val manager: ActivityManager? =
                context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // A null manager or process list falls through to return null. The return inside
            // forEach exits getProcessName at the first matching pid.
            manager?.runningAppProcesses?.forEach { processInfo ->
                if (processInfo.pid == Process.myPid()) {
                    return processInfo.processName
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }
}

package com.taldador.singer.help

import androidx.core.content.pm.PackageInfoCompat
import com.tz.baselib.base.BaseApp

object SystemUtil {

    /** The app's version name, such as "1.1.2". */
    fun getVersionName(): String = BaseApp.getApp()?.version ?: ""

    /** The app's version code. */
    fun getVersionCode(): Int {
        val app = BaseApp.getApp() ?: return 0
        return PackageInfoCompat.getLongVersionCode(app.packageManager.getPackageInfo(app.packageName, 0)).toInt()
    }
}

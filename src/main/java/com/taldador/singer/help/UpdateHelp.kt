/*
 * Shows an update prompt and then downloads the new APK through AppUpdater using OkHttp.
 * showAlertDialog builds the dialog. Its confirm button asks for storage permission through
 * Utils.handlePermission and passes downloadApk as the callback. downloadApk checks the URL and
 * that external storage is mounted before startDoad builds and starts the updater.
 */
package com.taldador.singer.help

import android.Manifest
import android.app.Activity
import android.content.Context
import android.os.Environment
import android.text.TextUtils
import com.blankj.utilcode.util.ToastUtils
import com.king.app.updater.AppUpdater
import com.king.app.updater.http.OkHttpManager
import com.taldador.singer.R
import com.taldador.singer.help.dialog.UpdateVersionDialog

object UpdateHelp {
    fun showAlertDialog(
        version: String, size: String, hint: String, must: Boolean, versionCode: Int, url: String,
        activity: Activity
    ) {
        var dialog = UpdateVersionDialog(activity, R.style.CustomDialog)
        dialog.setVersionCode("-v$version-")
        dialog.setSize(size)
        dialog.setVersionHitn(hint)
        // A mandatory update hides the cancel button.
        dialog.showCancle(!must)
        dialog.setOnPositiveListener {
            // The download is handed to Utils.handlePermission as a callback together with the
            // storage permission, instead of being called directly.
            Utils.handlePermission(activity, "当进行App更新的时候，需要系统授权存储权限。", {
                downloadApk(activity, url, versionCode)
            }, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            // For a mandatory update the dialog stays open after the tap, so the prompt remains in
            // place.
            if (!must) {
                dialog.dismiss()
            }
        }
        dialog.setOnNegateListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    fun downloadApk(mContext: Context, downUrl: String, versionCode: Int) {
        // An empty URL returns quietly, with no toast.
        if (TextUtils.isEmpty(downUrl)) {
            return
        }
        // The download starts only when external storage is mounted. Exceptions thrown while
        // building or starting the updater are printed and swallowed.
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            try {
                startDoad(mContext, downUrl,versionCode)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else {
            ToastUtils.showShort("没有sdcard，请安装上再试")
        }
    }

    fun startDoad(mContext: Context, downUrl: String, versionCode: Int) {
        // The version code is widened to Long for AppUpdater. The file name is built from
        // SystemUtil.getVersionName(), so a value of 1.2 gives lkk_v1.2.apk.
        val builder: AppUpdater.Builder = AppUpdater.Builder().setUrl(downUrl).setVersionCode(versionCode.toLong())
        val fileName: String = String.format("lkk_v%s.apk", SystemUtil.getVersionName())
        val updater: AppUpdater = builder.setFilename(fileName).build(mContext)
        updater.setHttpManager(OkHttpManager.getInstance()).start()
    }
}

/*
 * Presents an update prompt filled from a QueryVersionBean, putting the version number and
 * description into two text views; a null link anywhere along data?.appVersionDTO leaves them
 * empty. Confirming dismisses the dialog, then opens the download URL in a browser and finishes
 * all activities, while cancel only dismisses. Touching outside does not cancel, but back still
 * can, since setCancelable is left at its default.
 */
package com.taldador.singer.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.taldador.singer.R
import com.taldador.singer.help.retrofit.bean.QueryVersionBean
import com.taldador.singer.util.CheckApkExist

class NewVersionDialog(var activity:Activity,val databean:QueryVersionBean?) :
        Dialog(activity, R.style.CustomDialog) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.new_version_dialog)
        setCanceledOnTouchOutside(false)
        val view:TextView = findViewById(R.id.new_version_contain)
        view.text = databean?.data?.appVersionDTO?.versionDescription
        val view1:TextView = findViewById(R.id.new_version_number)
        view1.text = databean?.data?.appVersionDTO?.appVersion

        findViewById<View>(R.id.new_version_ok).setOnClickListener {
            dismiss()
            clickOK()
        }
        findViewById<View>(R.id.new_version_cancel).setOnClickListener {
            clickCancel()
        }
    }


    /**
     * Runs only when the download URL is non-empty; if it is null or empty, the dialog is already
     * dismissed by the click handler and the app keeps running.
     */
    private fun clickOK() {
        if (!TextUtils.isEmpty(databean?.data?.appVersionDTO?.downloadUrl)) {
            val tools = CheckApkExist.getTools()
            tools.launchBrowser(activity, databean?.data?.appVersionDTO?.downloadUrl)
            ActivityUtils.finishAllActivities()
        }
    }

    private fun clickCancel() {
        dismiss()
    }
}

/*
 * Shows a warning dialog with caller-supplied text and two buttons. OK only closes it, while
 * cancel routes through ARouter to the web page activity with a fixed page path and then closes.
 */
package com.taldador.singer.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.taldador.singer.R

class JoinClassWarnDialog(private val content:String,val activity:Activity) :
        Dialog(activity, R.style.CustomDialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.join_class_warn_dialog)
        findViewById<View>(R.id.btn_ok).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.join_class_tv).text = content
        // The cancel button is the one that navigates; the route and the web_url extra are fixed
        // strings, so only the displayed text changes from call to call.
        findViewById<View>(R.id.btn_cancel).setOnClickListener {
            ARouter.getInstance()
                .build("/login/AgentWebActivity")
                .withString("web_url", "/pages/leave/index/index")
                .navigation()
            dismiss()
        }
    }
}

/*
 * Shows a confirmation popup for submitting homework, optionally titled with the given text. The
 * cancel button dismisses the dialog and calls doCancel. The confirm button dismisses it, calls
 * doConfirm and then opens a web page through ARouter. The back key and outside touches cannot
 * close the dialog, so only these two buttons do.
 */
package com.taldador.singer.login.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ScreenUtils
import com.taldador.singer.R
import com.taldador.singer.databinding.SubmitHomeworkDialogBinding

class SubmitHomeworkDialog(val activity: Activity, var title: String? = "") :
    Dialog(activity, R.style.MyDialogStyle) {
    private var clickListenerInterface: ClickListenerInterface? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = SubmitHomeworkDialogBinding.inflate(this.layoutInflater)
        setContentView(binding.root)
        // A null or empty title leaves the layout's own text in tvName.
        if (!TextUtils.isEmpty(title)) {
            binding.tvName.text = title
        }
        val screenW = ScreenUtils.getAppScreenWidth().minus(100)
        val wl = window!!.attributes
        wl.width = screenW
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window!!.attributes = wl
        window!!.setGravity(Gravity.CENTER)
        binding.tvCancel.setOnClickListener {
            dismiss()
            clickListenerInterface?.doCancel()
        }
        // The listener's doConfirm runs before navigation, and navigation still happens if no
        // listener was set.
        binding.tvConfirm.setOnClickListener {
            dismiss()
            clickListenerInterface?.doConfirm()
            // This opens the route "/login/AgentWebActivity" and passes the homework page path as
            // the "web_url" extra.
            ARouter.getInstance().build("/login/AgentWebActivity")
                .withString("web_url", "/pages/homework/index/index").navigation()
        }
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    interface ClickListenerInterface {
        fun doConfirm()
        fun doCancel()
    }

    fun setClickListenerInterface(clickListenerInterface: ClickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface
    }

}

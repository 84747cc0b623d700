/*
 * Shows a case-study text in a centered dialog that is 100 pixels narrower than the app screen and
 * as tall as its content. The text is read from caseStudy when onCreate runs, and a null value
 * leaves the view empty. Back and outside taps both close it.
 */
package com.taldador.singer.login.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.blankj.utilcode.util.ScreenUtils
import com.taldador.singer.R
import com.taldador.singer.databinding.ViewCaseDialogBinding

class ViewCaseDialog
    (
    val activity: Activity,
    var caseStudy:String? =""
) : Dialog(activity, R.style.MyDialogStyle) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val mBinding = ViewCaseDialogBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.tvCaseText.text = caseStudy
        window!!.attributes.apply {
            width = ScreenUtils.getAppScreenWidth() - 100
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            window!!.attributes = this
        }
        window!!.setGravity(Gravity.CENTER)
        setCancelable(true)
        this.setCanceledOnTouchOutside(true)

    }
}

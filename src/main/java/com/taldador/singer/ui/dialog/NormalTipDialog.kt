/*
 * Generic two-button tip dialog whose title, tip text and button labels are set through setters,
 * with both clicks reported to one ClickListenerInterface. Each button dismisses first, then calls
 * onLeft or onRight if a listener is set. Back and outside touches cannot cancel it, so the
 * buttons are the only way out. The views are looked up in onCreate, so setters called before the
 * dialog is first shown do nothing, because the view fields are still null.
 */
package com.taldador.singer.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.taldador.singer.R

class NormalTipDialog(var activity: Activity) : Dialog(activity, R.style.CustomDialog) {
    private var mTitle: TextView? = null
    private var mTips: TextView? = null
    private var mLeft: TextView? = null
    private var mRight: TextView? = null
    private var clickListenerInterface: ClickListenerInterface? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.normal_tip_dialog)
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        mTitle = findViewById(R.id.tv_title)
        mTips = findViewById(R.id.tv_tips)
        mLeft = findViewById(R.id.tv_left)
        mRight = findViewById(R.id.tv_right)
        mRight?.setOnClickListener(View.OnClickListener {
            dismiss()
            clickListenerInterface?.onRight()
        })
        mLeft?.setOnClickListener(View.OnClickListener {
            dismiss()
            clickListenerInterface?.onLeft()
        })


        // The window is sized to the app screen width minus 100 pixels, for example 980 on a
        // 1080-wide screen, with its height wrapping the content.
        var mParams = window?.attributes
        mParams?.width = ScreenUtils.getAppScreenWidth() - 100
        mParams?.height =WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = mParams
        window?.setGravity(Gravity.CENTER)
    }

    fun setTitle(title: String) {
        mTitle?.visibility = View.VISIBLE
        mTitle?.text = title
    }

    fun setTips(tips: String) {
        mTips?.text = tips
    }

    fun setRight(confirm: String) {
        mRight?.text = confirm
    }

    fun setLeft(cancel: String) {
        mLeft?.text = cancel
    }

    fun setClickListenerInterface(clickListenerInterface: ClickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface
    }

    interface ClickListenerInterface {
        fun onRight()

        fun onLeft()
    }
}

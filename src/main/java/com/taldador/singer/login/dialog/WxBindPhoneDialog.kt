/*
 * Tells the user that the given phone number is already bound to another WeChat account and offers
 * to sign in with it directly. The window fills the display on a transparent background. Exit only
 * dismisses; agree calls LoginHelper.oneClickLogin with the activity, phone and code, then
 * dismisses.
 */
package com.taldador.singer.login.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.widget.TextView
import com.taldador.singer.R
import com.taldador.singer.login.LoginHelper

class WxBindPhoneDialog(val activity: Activity, val phone: String, val code:String) : Dialog(activity) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.wx_bind_phone_dialog)
        window?.run {
            val dm: DisplayMetrics = activity.resources.displayMetrics
            attributes.width = dm.widthPixels
            attributes.height = dm.heightPixels
            attributes = attributes
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        findViewById<TextView>(R.id.tv_msg).setText(phone+"已绑定其他微信，是否直接登录")

        findViewById<View>(R.id.tv_exit).setOnClickListener {
            dismiss()
        }
        findViewById<View>(R.id.tv_agree).setOnClickListener {
            //一键登录
            LoginHelper.oneClickLogin(activity,phone,code)

            dismiss()
        }
    }
}

/*
 * Shows a full-screen consent prompt whose message links two bracketed titles to web pages, and
 * gates the app's first start on the user's answer. onCreate sizes the window to the display,
 * wires the buttons and calls setAgreementStyle to build the linked text. Agreeing runs
 * LoginHelper.preLogin, writes consent flags through SPUtil, starts the deferred SDK setup, then
 * dismisses and opens one-key login. Declining, by tv_exit or by cancelling, finishes the host
 * activity.
 */
package com.taldador.singer.login.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.DisplayMetrics
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.taldador.singer.MyApplication
import com.taldador.singer.R
import com.taldador.singer.login.LoginHelper
import com.taldador.thirdlib.mmkv.SPUtil

class UserPrivacyDialog(val activity:Activity) : Dialog(activity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.user_privacy_dialog)
        // Width and height are set to the display's pixel size so the layout, drawn on a
        // transparent background, covers the whole screen; reassigning attributes pushes the
        // edited params back to the window.
        window?.run {
            val dm: DisplayMetrics = activity.resources.displayMetrics
            attributes.width = dm.widthPixels
            attributes.height = dm.heightPixels
            attributes = attributes
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // Outside taps are ignored; the back key cancels, which declines as tv_exit does.
        setCanceledOnTouchOutside(false)
        setOnCancelListener { activity.finish() }
        val tvMsg = findViewById<TextView>(R.id.tv_msg)
        setAgreementStyle(tvMsg)
        findViewById<View>(R.id.tv_exit).setOnClickListener {
            activity.finish()
        }
        // Consent flags are written and lazyInitSDK is called only here, after agreement, and both
        // happen before the dialog is dismissed and one-key login is shown on the activity.
        findViewById<View>(R.id.tv_agree).setOnClickListener {
            LoginHelper.preLogin()
            SPUtil.put("user_agreement_info",1)
            SPUtil.put("first_open",true)
            SPUtil.put("FIRST_INIT", true)
            MyApplication.app.lazyInitSDK()
            dismiss()
            LoginHelper.showOneKeyLogin(activity)
        }
    }

    /**
     * Builds the fixed message in a SpannableStringBuilder and marks the two bracketed titles as
     * clickable spans, each opening its own agreement page.
     */
    private fun setAgreementStyle(tv: TextView) {
        val style = SpannableStringBuilder()

        //设置文字
        val ss =
            "为了更好地保障您的个人权益，请认真阅读《用户协议》和《隐私政策》的全部内容，同意并接受全部条款后开始使用我们的产品和服务。"

        style.append(ss)
        //设置部分文字点击事件
        val userRuleClickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                // Routes to the in-app web page activity by ARouter path, passing the page address
                // plus three boolean extras that the receiving activity reads.
                ARouter.getInstance().build("/login/AgentWebActivity")
                    .withString(
                        "web_url",
                        "https://res.company.example/res/app/category/%E7%94%A8%E6%88%B7%E5%8D%8F%E8%AE%AE.html"
                    ).withBoolean("addition_url", false).withBoolean("needDialog", false)
                    .withBoolean("agreement", true).navigation()
            }

            // Not calling super drops ClickableSpan's default link color and underline, so the
            // title is only red; the transparent highlight stops a tap from tinting it.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.parseColor("#EB4B35")
                //设置关键字背景色
                tv.highlightColor = Color.parseColor("#00000000")
            }
        }

        val secretRuleClickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                ARouter.getInstance().build("/login/AgentWebActivity")
                    .withString(
                        "web_url",
                        "https://res.company.example/res/app/category/%E9%9A%90%E7%A7%81%E6%94%BF%E7%AD%96.html"
                    ).withBoolean("addition_url", false).withBoolean("needDialog", false)
                    .withBoolean("agreement", true).navigation()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.parseColor("#EB4B35")
                //设置关键字背景色
                tv.highlightColor = Color.parseColor("#00000000")
            }
        }
        // The end offset is start + 6 because each bracketed title is six characters, brackets
        // included; here indexOf returns 19, so the span covers 19 to 25.
        val agreement1 = ss.indexOf("《用户协议》")
        style.setSpan(
            userRuleClickableSpan,
            agreement1,
            agreement1 + 6,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val agreement2 = ss.indexOf("《隐私政策》")
        style.setSpan(
            secretRuleClickableSpan,
            agreement2,
            agreement2 + 6,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // LinkMovementMethod routes taps on the TextView to the spans' onClick; without it the
        // titles would be colored but not clickable.
        tv.text = style
        tv.movementMethod = LinkMovementMethod.getInstance()
    }
}

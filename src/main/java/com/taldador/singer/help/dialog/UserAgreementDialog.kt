/*
 * Shows a full-screen consent dialog whose message links to the user agreement and privacy policy
 * pages. onCreate stretches the window, styles the message through setAgreementStyle and wires two
 * buttons. Declining opens a TipDialog that either returns here or closes everything and finishes
 * the host activity. Agreeing stores a flag, runs the application's lazy initialisation, routes to
 * the main screen and finishes the activity.
 */
package com.taldador.singer.help.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.core.app.NotificationManagerCompat
import com.taldador.singer.MyApp
import com.taldador.singer.R
import com.taldador.singer.config.AppConfig
import com.taldador.singer.h5.WebViewActivity
import com.tz.router.TzRouteApi
import com.tz.storage.MMKVSPUtil

class UserAgreementDialog(
    val activity: Activity
) : Dialog(activity), MMKVSPUtil, TzRouteApi {
    /**
     * Returns the host activity, not the dialog's own context, as the context required by the
     * implemented interfaces.
     */
    override fun getCtx(): Context {
        return activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.user_agreement_dialog)
        val window = window
        if (window != null) {

            val metrics = activity.resources.displayMetrics
            // 间接实现弹窗界面间接全屏效果
            val params: WindowManager.LayoutParams =
                window.attributes
            // Sizing the window to the full display metrics, together with the transparent
            // background set below, lets the layout cover the whole screen instead of a
            // default-sized dialog box.
            params.width = metrics.widthPixels
            params.height = metrics.heightPixels
            window.attributes = params

            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        val tvMsg: TextView = findViewById(R.id.tv_msg)
        setAgreementStyle(tvMsg)


        val tvExit: TextView = findViewById(R.id.tv_exit)
        tvExit.setOnClickListener {
            val tipDialog = TipDialog(activity)
            tipDialog.setTitle("使用提示")
            tipDialog.setContent("若您不同意本隐私政策，很遗憾我们将无法为您提供服务")
            tipDialog.setCancelText("仍不同意")
            tipDialog.setSureText("查看协议")
            // "Still disagree" closes both dialogs and finishes the host activity.
            tipDialog.setOnNegateListener {
                tipDialog.dismiss()
                this@UserAgreementDialog.dismiss()
                //退出app
                activity.finish()
            }
            // Viewing the agreement only closes the tip, which leaves this dialog open for another
            // choice.
            tipDialog.setOnPositiveListener {
                tipDialog.dismiss()
            }
            tipDialog.show()
        }

        val tvAgree: TextView = findViewById(R.id.tv_agree)
        tvAgree.setOnClickListener {
            //记录同意了隐私政策
            putSp("LAZY_INIT", false)
            //执行app的lazy init
            MyApp.getApplication().lazyInit()
            // The flag is stored and lazy init runs before routing to the main screen, and the
            // host activity is finished before this dialog is dismissed.
            toActivity("/main/")
            activity.finish()
            dismiss()
        }

    }

    /**
     * Returns false both when notifications are disabled and when the query throws, so a false
     * result does not tell the two apart.
     */
    fun isNoticeEnabled(context: Context): Boolean {
        var notice = false
        try {
            val manager = NotificationManagerCompat.from(context)
            notice = manager.areNotificationsEnabled()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return notice
    }


    private fun setAgreementStyle(tv: TextView){
        val strBuilder: SpannableStringBuilder = SpannableStringBuilder()
        val str = "为了更好地保障您的个人权益，请认真阅读《用户协议》《隐私政策》的全部内容，同意并接受全部条款后开始使用我们的产品和服务。"
        strBuilder.append(str)
        val userAgreement = object : ClickableSpan() {
            override fun onClick(view: View) {
                WebViewActivity.startNoTitle(activity, AppConfig.USER_AGREEMENT);
            }
            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.parseColor("#00D1FF")
                tv.highlightColor = Color.parseColor("#00000000") //设置点击后的文字背景色为透明
            }
        }
        val privacyAgreement = object : ClickableSpan() {
            override fun onClick(view: View) {
                WebViewActivity.startNoTitle(activity, "https://res.shop.example/special/statement/APP/mk-privacy.html");
            }
            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.parseColor("#00D1FF")
                tv.highlightColor = Color.parseColor("#00000000") //设置点击后的文字背景色为透明
            }
        }
        // Offsets count characters of str: 19 is the first 《 and the end index 24 is exclusive, so
        // the span covers 《用户协议 without its closing 》, and 25 to 30 likewise covers 《隐私政策. Editing
        // the text before these titles shifts the indices, which must then be changed here.
        strBuilder.setSpan(userAgreement,19,24,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        strBuilder.setSpan(privacyAgreement,25,30,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tv.text=strBuilder
        // LinkMovementMethod makes the ClickableSpans respond to taps; without it the text is
        // styled but inert.
        tv.movementMethod = LinkMovementMethod.getInstance()
    }
}

/*
 * Shows a fixed-width, centered prompt saying agreement to the privacy policy is required, with
 * the policy phrase in the title styled as a blue link. The title and content text are set in code
 * rather than by the layout. Both buttons only dismiss the dialog; no other action is taken here.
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
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.taldador.singer.databinding.UserStayDialogBinding
import com.taldador.singer.util.DensityUtil
import com.taldador.singer.util.UIUtils

class UserStayDialog(val activity: Activity) : Dialog(activity) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewBinding = UserStayDialogBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        val style = SpannableStringBuilder()
        val ss = "您需要同意本隐私政策\n才能继续使用示例课堂"
        style.append(ss)
        //设置部分文字点击事件
        val secretRuleClickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
            }

            // Overriding without super drops the default underline and link color; the transparent
            // highlight stops a tap from tinting the phrase.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.parseColor("#3073F4")
                //设置关键字背景色
                viewBinding.tvTitle.highlightColor = Color.parseColor("#00000000")
            }
        }

        // Offsets 3 to 10 are tied to this exact message: they cover the seven characters from 同
        // through 策, ending just before the newline at index 10.
        style.setSpan(secretRuleClickableSpan, 3, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        viewBinding.tvTitle.text = style
        viewBinding.tvTitle.movementMethod = LinkMovementMethod.getInstance()
        viewBinding.tvContent.text = "若您不同意本隐私权政策，很遗憾我们将无法为您提供服务"

        viewBinding.tvExit.setOnClickListener {
            // When UIUtils.isFastClick returns true the tap is ignored; only the exit button has
            // this guard.
            if (UIUtils.isFastClick()) {
                return@setOnClickListener
            }
            dismiss()
        }

        viewBinding.tvAgree.setOnClickListener {
            dismiss()
        }

        window?.run {
            val layoutParams = attributes
            layoutParams?.gravity = Gravity.CENTER
            // Width is 300dp converted to pixels for this activity's density, while height wraps
            // the content.
            layoutParams?.width = DensityUtil.dip2px(300f, activity)
            layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
            attributes = layoutParams
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }
}

/*
 * Data-binding adapters for text views: rich text with clickable links, an enabled state and
 * colour for the verification-code control, and a selected flag for the privacy-agreement
 * checkbox.
 */
package com.taldador.singer.help.databind

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.widget.TextView

import androidx.databinding.BindingAdapter

/**
 *  富文本
 */
@BindingAdapter("setMovementMethod")
fun setMovementMethod(view: TextView?, text: SpannableStringBuilder?) {
    // A null text leaves the view's current text and movement method untouched.
    if (text != null) {
        view?.setText(text)
        // Without LinkMovementMethod, clickable spans in the text would not respond to taps.
        view?.movementMethod = LinkMovementMethod.getInstance()
    }
}

/**
 *  验证码的显示状态
 *
 *  @param enabled 是否可以点击
 */
@BindingAdapter("setMsgCodeStatus")
fun setMsgCodeStatus(view: TextView, enabled: Boolean) {
    view.isEnabled = enabled
    view.setTextColor(Color.parseColor(if (enabled) "#FFB700" else "#BCB9AF"))
}

/**
 *  选择用户隐私协议
 *
 *  @param isSelect 是否选中
 */
@BindingAdapter("setCheckPrivate")
fun setCheckPrivate(view: TextView, isSelect: Boolean) {
    view.isSelected = isSelect
}

/*
 * View extensions: visibility setters that change only specific states, vararg wrappers applying
 * them to many views, dp/px conversions using the system display metrics, input filters that
 * replace an EditText's existing filters, and outline-clipped rounded corners. The helpers share
 * no state, and each filter setter discards any filters set earlier, such as a length limit.
 */
package com.taldador.singer.ext

import android.content.res.Resources
import android.graphics.Outline
import android.text.InputFilter
import android.util.TypedValue
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.EditText
import java.util.regex.Pattern

/**
 * gone 或 invisible 时设为可见
 */
fun View.visible() {
    if (this.visibility == View.GONE || this.visibility == View.INVISIBLE) {
        this.visibility = View.VISIBLE
    }
}

/**
 * Only a VISIBLE view becomes GONE; an INVISIBLE view stays INVISIBLE.
 */
fun View.gone() {
    if (this.visibility == View.VISIBLE) {
        this.visibility = View.GONE
    }
}

/**
 * Only a VISIBLE view becomes INVISIBLE; a GONE view stays GONE and keeps taking no layout space.
 */
fun View.inVisible() {
    if (this.visibility == View.VISIBLE) {
        this.visibility = View.INVISIBLE
    }
}

fun visibleView(vararg view: View) {
    view.forEach { it.visible() }
}

fun goneView(vararg view: View) {
    view.forEach { it.gone() }
}

fun inVisibleView(vararg view: View) {
    view.forEach { it.inVisible() }
}

//尺寸边距等 扩展

val Float.DP: Int              // DP转PX
    get() = (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, Resources.getSystem().displayMetrics) + 0.5f).toInt()

/**
 * Adds 0.5 but stays a Float, so 10.DP at density 2.0 gives 20.5f, while 10f.DP gives 20 after
 * truncation.
 */
val Int.DP: Float              // DP转PX
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), Resources.getSystem().displayMetrics) + 0.5f

/**
 * Truncates the receiver before dividing: at density 3.0, 31.9f gives 31 / 3 + 0.5 = 10.83, which
 * becomes 10.
 */
val Float.PX: Int             // PX转DP
    get() = (this.toInt() / Resources.getSystem().displayMetrics.density + 0.5f).toInt()

/**
 * 输入框只允许输入字母和数字
 */
fun EditText.setEditTextInputPwdChat() {
    // An inserted chunk is dropped whole if any character falls outside the class; the brackets
    // contain literal parentheses, so '(' and ')' also pass. Returning "" discards the input and
    // null keeps it.
    val filter = InputFilter { source, start, end, dest, dstart, dend ->
        val speChat = "[^(a-zA-Z0-9)]"
        val pattern = Pattern.compile(speChat)
        val matcher = pattern.matcher(source.toString())
        if (matcher.find())
            return@InputFilter ""
        else
            return@InputFilter null
    }
    this.filters = arrayOf(filter)
}

/**
 * 输入框禁止输入空格
 */
fun EditText.setEditTextInhibitInputSpace() {
    // Drops input only when the whole inserted chunk equals a single space, so pasted text
    // containing spaces is kept.
    val filter = InputFilter { source, _, _, _, _, _ ->
        if (source == " ") "" else null
        //返回null不禁止，返回""将空格过滤掉
    }
    this.filters = arrayOf(filter)
}

/**
 * 输入框限定字符输入 数字   字母   汉字
 */
fun EditText.setEditTextInputSpeChat() {
    // Same rule as setEditTextInputPwdChat with the CJK range 4E00–9FA5 added.
    val filter = InputFilter { source, _, _, _, _, _ ->
        val speChat = "[^(a-zA-Z0-9\\u4e00-\\u9fa5)]"
        val pattern = Pattern.compile(speChat)
        val matcher = pattern.matcher(source.toString())  //这里面写的一些特殊符号可根据自己的需求完善
        if (matcher.find()) "" else null
    }
    this.filters = arrayOf(filter)
}

/**
 * 圆角矩形
 */
fun View.setRound(radius: Float) {
    // The outline reads the current width and height each time it is queried, so the corners
    // follow size changes, and clipToOutline clips drawing to it.
    this.outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(
                0,
                0,
                view.width,
                view.height,
                radius            //设置圆角半径
            )
        }
    }
    this.clipToOutline = true

}

/*
 * LinearLayout that inflates widget_expand_edittext into itself and exposes its EditText, current
 * text and hint.
 */
package com.taldador.singer.login.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import com.taldador.singer.databinding.WidgetExpandEdittextBinding

/**
 * 带标题的输入框（widget_expand_edittext）
 */
class ExpandEdittext(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    /**
     * attachToParent true makes this view the parent of the inflated layout.
     */
    private val binding = WidgetExpandEdittextBinding.inflate(android.view.LayoutInflater.from(context), this, true)

    val editContainer: EditText?
        get() = binding.editContainer

    /**
     * Read on each access, so it always reflects the current input and is never null.
     */
    val text: String
        get() = binding.editContainer.text.toString()

    fun setHint(hint: String) {
        binding.editContainer.hint = hint
    }
}

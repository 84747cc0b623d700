/*
 * A modal loading dialog built entirely in code: a centred vertical layout holds a spinner above a
 * message line, and the window's own background is cleared so only that padded layout shows.
 * Callers pair showLoading with hideLoad.
 */
package com.taldador.common

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * 加载中对话框：转圈加提示文字，不可取消
 */
class LoadingProgress(context: Context) : Dialog(context) {
    private val messageView = TextView(context)

    init {
        // The user cannot dismiss it with back or an outside tap, so hideLoad is the only way it
        // closes.
        setCancelable(false)
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        layout.gravity = Gravity.CENTER
        layout.setPadding(48, 48, 48, 48)
        layout.setBackgroundColor(Color.parseColor("#E6000000"))
        layout.addView(ProgressBar(context))
        messageView.setTextColor(Color.WHITE)
        layout.addView(messageView)
        setContentView(layout)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun showLoading(message: String) {
        // Calling this again while the dialog is up just replaces the text.
        messageView.text = message
        show()
    }

    fun hideLoad() {
        if (isShowing) dismiss()
    }
}

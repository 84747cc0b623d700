package com.taldador.singer.help.dialog

import android.content.Context
import com.taldador.singer.R
import com.taldador.singer.ui.dialog.SelectBlueDialog

/**
 * A confirm dialog: SelectBlueDialog with button texts whose colour may be left out.
 */
class TipDialog(context: Context) : SelectBlueDialog(context, R.style.CustomDialog) {

    fun setSureText(text: String) = setSureText(text, 0)

    fun setCancelText(text: String, color: Int = 0) = setCancleText(text, color)
}

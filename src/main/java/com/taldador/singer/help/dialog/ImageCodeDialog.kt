package com.taldador.singer.help.dialog

import android.content.Context
import android.widget.EditText
import com.taldador.singer.R
import com.taldador.singer.login.widget.CodeInputView

/**
 * The image-code dialog of the sign-in screens, with its first input box for the keyboard.
 */
class ImageCodeDialog(context: Context, callBack: CodeInputView.CallBack) :
    com.taldador.singer.login.dialog.ImageCodeDialog(context, R.style.CustomDialog, callBack) {

    val editText: EditText?
        get() = findViewById(R.id.edit_1)

    fun showDialog() = show()
}

/*
 * Dialog for image verification codes. It shows a title, a close button, the code image and a
 * CodeInputView. The caller's callBack is handed to the input view, which reports the entered
 * code. setImgBitMap can swap in a new image at any time.
 */
package com.taldador.singer.login.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import com.taldador.singer.databinding.LoginDialogImgCodeBinding
import com.taldador.singer.login.widget.CodeInputView

/**
 * 图形验证码弹窗：显示图片，输满 4 位后回调 callBack.intputFinish
 */
open class ImageCodeDialog(
    context: Context,
    themeResId: Int,
    private val callBack: CodeInputView.CallBack
) : Dialog(context, themeResId) {
    /**
     * Created with the dialog, so setImgBitMap works even before show calls onCreate.
     */
    private val binding = LoginDialogImgCodeBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.title.text = "请输入图形验证码"
        // Close only dismisses; callBack is not told.
        binding.close.setOnClickListener { dismiss() }
        binding.codeInputView.setCallBack(1, callBack)
    }

    fun setImgBitMap(bitmap: Bitmap) {
        binding.imgCodeView.setImgBitMap(bitmap)
    }
}

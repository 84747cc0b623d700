/*
 * Holds only a tappable code image, inflated from img_code_view3, with no input field. Tapping it,
 * or the end of a countdown that holds this view as its FinishCallBack, calls the caller's
 * getImageCode lambda. The caller then supplies the bitmap through setImgBitMap. The timer path
 * runs only after setLocalVisible and before destroy, which flip isVisible and isDestroy.
 */
package com.taldador.singer.login.widget

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.taldador.singer.R

/**
 * 图形验证码，点击图片刷新
 */
class ImgCodeView3 : LinearLayout, View.OnClickListener, CountDownTimerView.FinishCallBack {
    private var mContext: Context? = null
    var imgCode: ImageView? = null
    private var isDestroy = false
    private var isVisible = false

    private var getImageCode: (() -> Unit)? = null

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        mContext = context
        initView()
    }

    /**
     * This constructor skips initView, so imgCode stays null, and setImgBitMap's safe call then
     * does nothing.
     */
    constructor(context: Context) : super(context)

    private fun initView() {
        inflate(context, R.layout.img_code_view3, this)
        imgCode = findViewById<View>(R.id.img_code) as ImageView
        imgCode!!.setOnClickListener(this)
    }

    fun setImgBitMap(bitmap: Bitmap?) {
        imgCode?.setImageBitmap(bitmap)
    }

    fun setImageCode(getImageCode: (() -> Unit)?) {
        this.getImageCode = getImageCode
    }

    fun setLocalVisible() {
        visibility = View.VISIBLE
        // This flag, not the view's own visibility, is what onFinish checks.
        isVisible = true
    }

    fun isVisible(): Boolean {
        return isVisible
    }

    fun getConform() : Boolean {
        return true
    }

    override fun onClick(v: View) {
        if (v.id == R.id.img_code) {
            if (getImageCode != null) {
                getImageCode?.invoke()
            }
        }
    }

    /**
     * If no lambda was set, the safe call makes an expired timer a no-op.
     */
    override fun onFinish() {
        if (isVisible && !isDestroy) {
            getImageCode?.invoke()
        }
    }

    /**
     * This disables only the timer-driven refresh; a tap on the image still calls the lambda.
     */
    fun destroy() {
        isVisible = false
        isDestroy = true
        mContext = null
    }
}

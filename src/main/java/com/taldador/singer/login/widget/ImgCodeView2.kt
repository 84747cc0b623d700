/*
 * Shows a typed image-code input next to a tappable code image, inflated from img_code_view2. It
 * implements FinishCallBack, so it can be handed to a countdown timer. Both a tap on the image and
 * an expired timer call the caller's getImageCode lambda to fetch a new image, then clear the
 * typed input. The caller delivers the new bitmap through setImgBitMap. The isVisible and
 * isDestroy flags, set by setLocalVisible and destroy, gate only the timer path.
 */
package com.taldador.singer.login.widget

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.taldador.singer.R

class ImgCodeView2 : LinearLayout, View.OnClickListener, CountDownTimerView.FinishCallBack {
    private var mContext: Context? = null
    var editImg: ExpandEdittext? = null
    var imgCode: ImageView? = null
    var imgLayout: LinearLayout? = null
    private var isDestroy = false
    private var isVisible = false

    private var getImageCode: (() -> Unit)? = null

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        mContext = context
        initView()
    }

    /**
     * This constructor does not call initView, so the child fields stay null.
     */
    constructor(context: Context) : super(context)

    private fun initView() {
        inflate(context, R.layout.img_code_view2, this)
        editImg = findViewById<View>(R.id.edit_img) as ExpandEdittext
        imgCode = findViewById<View>(R.id.img_code) as ImageView
        imgLayout = findViewById<View>(R.id.img_layout) as LinearLayout
        editImg!!.setHint("请输入图像验证码")
        imgCode!!.setOnClickListener(this)
    }

    fun setImgBitMap(bitmap: Bitmap?) {
        imgCode!!.setImageBitmap(bitmap)
    }

    val inputImgCode: String
        get() = editImg!!.text

    fun clearInput() {
        editImg!!.editContainer!!.setText("")
    }

    fun setImageCode(getImageCode: (() -> Unit)?) {
        this.getImageCode = getImageCode
    }

    fun setLocalVisible() {
        visibility = View.VISIBLE
        isVisible = true
        editImg!!.requestFocus()
    }

    fun isVisible(): Boolean {
        return isVisible
    }

    fun getConform() : Boolean {
        return true
    }

    override fun onClick(v: View) {
        if (v.id == R.id.img_code) {
            // Nothing happens, and the input is kept, until a fetch lambda has been set.
            if (getImageCode != null) {
                getImageCode?.invoke()
                // Clears the answer typed for the replaced image.
                editImg!!.editContainer!!.setText("")
            }
        }
    }

    /**
     * Runs when a countdown holding this view as its callback ends, and refreshes only if
     * setLocalVisible was called and destroy was not.
     */
    override fun onFinish() {
        if (isVisible && !isDestroy) {
            getImageCode?.invoke()
            editImg!!.editContainer!!.setText("")
        }
    }

    /**
     * After this, later timer finishes do nothing, because onFinish checks both flags.
     */
    fun destroy() {
        isVisible = false
        isDestroy = true
        mContext = null
    }
}

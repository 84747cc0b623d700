/*
 * Configurable confirm dialog in which the setters only store the title, content, button texts,
 * colors and listeners, and onCreate applies them all at once, so they must be called before the
 * dialog is first shown. Each button appears only when its click listener has been set. The
 * listeners are attached directly, so a button does not dismiss the dialog unless its listener
 * does.
 */
package com.taldador.singer.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.taldador.singer.R

open class SelectBlueDialog : Dialog {

    private var title: String? = null
    private var content: CharSequence? = null
    /**
     * Button colors are color ints, not resource ids; 0 means the layout's own color is kept.
     */
    private var mYesButton: Int = 0
    private var mNoButton: Int = 0
    private var mSure: String? = null
    private var mCancle: String? = null
    private var onPositiveClickListener: View.OnClickListener? = null
    private var onNegateClickListener: View.OnClickListener? = null
    private var mPositive: TextView? = null
    private var isTitleVisible = true
    /**
     * Unlike the button colors, the title color is a resource id, resolved with ContextCompat in
     * onCreate.
     */
    private var titleColor = R.color.FFA1A1A3

    /**
     * A null context fails at once with a NullPointerException from the !! operator.
     */
    constructor(context: Context?) : super(context!!) {}

    constructor(context: Context?, theme: Int) : super(context!!, theme) {}


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.select_blue_dialog)
        val d = window!!.windowManager.defaultDisplay
        val p = window!!.attributes
        // The width is the display width minus 160 pixels, for example 920 on a 1080-wide display.
        p.width = d.width - 160
        window!!.attributes = p
        val tv_title = findViewById<TextView>(R.id.tv_title)
        val tv_content = findViewById<TextView>(R.id.tv_content)

        // A null or empty title keeps the layout's default title text.
        if (!TextUtils.isEmpty(title)) {
            tv_title.text = title
        }
        tv_title.setTextColor(ContextCompat.getColor(context, titleColor))
        // When the title is hidden, gap_view is shown in its place, and it is hidden again when
        // the title is visible.
        if (!isTitleVisible) {
            tv_title.visibility = View.GONE
            findViewById<View>(R.id.gap_view).visibility = View.VISIBLE
        } else {
            tv_title.visibility = View.VISIBLE
            findViewById<View>(R.id.gap_view).visibility = View.GONE
        }
        tv_content.text = content

        val tv_no = findViewById<TextView>(R.id.tv_no)
        if (onNegateClickListener != null) {
            tv_no.visibility = View.VISIBLE
            tv_no.setOnClickListener(onNegateClickListener)
        } else {
            tv_no.visibility = View.GONE
        }
        if (mNoButton != 0) {
            tv_no.setTextColor(mNoButton)
        }

        mPositive = findViewById(R.id.tv_yes)
        if (onPositiveClickListener != null) {
            mPositive!!.visibility = View.VISIBLE
            mPositive!!.setOnClickListener(onPositiveClickListener)
        } else {
            mPositive!!.visibility = View.GONE
        }
        if (mYesButton != 0) {
            mPositive!!.setTextColor(mYesButton)
        }
        if (!TextUtils.isEmpty(mSure)) {
            mPositive!!.text = mSure
        }
        if (!TextUtils.isEmpty(mCancle)) {
            tv_no.text = mCancle
        }
    }

    fun setTitle(title: String?) {
        this.title = title
    }

    /**
     * Acts on the view at once instead of storing a flag, so it needs the content view that
     * onCreate sets.
     */
    fun setCancleBottonGone(){
        findViewById<View>(R.id.line_gap).visibility = View.GONE
    }

    fun setTitleGone() {
        isTitleVisible = false
    }

    fun setContent(content: CharSequence?) {
        this.content = content
    }

    fun setSureText(sure: String?, yesButton: Int) {
        mYesButton = yesButton
        mSure = sure
    }

    fun setCancleText(mCancle: String?, noButton: Int) {
        mNoButton = noButton
        this.mCancle = mCancle
    }

    fun setTitleColor(titleColor: Int) {
        this.titleColor = titleColor
    }

    fun setOnPositiveListener(onPositiveClickListener: View.OnClickListener?) {
        this.onPositiveClickListener = onPositiveClickListener
    }

    fun setOnNegateListener(onNegateClickListener: View.OnClickListener?) {
        this.onNegateClickListener = onNegateClickListener
    }

}

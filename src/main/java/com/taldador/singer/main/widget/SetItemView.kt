/*
 * A settings row that takes its title from android:text and shows only that title and a tip, which
 * callers set and color.
 */
package com.taldador.singer.main.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.taldador.singer.databinding.ItemSetBinding

/**
 * A settings row (item_set): the title from android:text and a tip on the right.
 */
class SetItemView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    /**
     * Declared before the init block, so the inflated views already exist when init runs.
     */
    private val binding = ItemSetBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // With a one-attribute array, index 0 is android:text; recycle hands the TypedArray back
        // for reuse.
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text))
        binding.itemTitle.text = a.getText(0)
        a.recycle()
        binding.itemSubTitle.visibility = View.GONE
        binding.itemCopy.visibility = View.GONE
        binding.itemSwitch.visibility = View.GONE
    }

    fun setTip(tip: String) {
        binding.itemTip.text = tip
    }

    fun setTipColor(color: Int) {
        binding.itemTip.setTextColor(color)
    }
}

/*
 * Converts each offset with DensityUtil.dpi2mdpi before writing it into outRect, so the
 * constructor values are passed in unconverted and each converted value lands on one side of the
 * item.
 */
package com.taldador.singer.home.ui.decoration

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.taldador.singer.util.DensityUtil

/**
 * Like [SingItemDecoration], but every offset is converted with [DensityUtil.dpi2mdpi]
 * and the vertical gap between items is [itemSpace].
 */
class SingItemDecorationSmall(
        private val space: Int = 50,
        private val headTop: Int = 40,
        private val itemSpace: Int = 12
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = DensityUtil.dpi2mdpi(space)
        outRect.right = DensityUtil.dpi2mdpi(space)
        outRect.bottom = DensityUtil.dpi2mdpi(itemSpace)
        outRect.top = DensityUtil.dpi2mdpi(itemSpace)

        // Top is first set to itemSpace and only this branch overwrites it, so the item at layout
        // position 0 gets headTop above it while its bottom and sides keep the shared values.
        if (parent.getChildLayoutPosition(view) == 0) {
            outRect.top = DensityUtil.dpi2mdpi(headTop)
        }
    }
}

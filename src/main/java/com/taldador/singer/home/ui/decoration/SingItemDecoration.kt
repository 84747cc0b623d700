package com.taldador.singer.home.ui.decoration

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Puts [space] on the left and right of every item and 20px above and below it.
 * The first item gets [headTop] as its top offset instead.
 */
class SingItemDecoration(private val space: Int = 50, private val headTop: Int = 40) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = space
        outRect.right = space
        outRect.bottom = 20
        outRect.top = 20

        // Only layout position 0 gets headTop. Other items keep 20px above and 20px below, so
        // neighbouring items sit 40px apart.
        if (parent.getChildLayoutPosition(view) == 0) {
            outRect.top = headTop
        }
    }
}

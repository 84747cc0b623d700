/*
 * Adds horizontal gaps around each RecyclerView item: a full space at the outer edges of the list
 * and half a space on each inner side.
 */
package com.taldador.singer.help

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.taldador.singer.ext.DP

/**
 * desr：每个item 空隙为12dp
 */
class RcvItemDecoration(private val space: Float = 12f) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        // With the default 12, the first item gets 12 left and 6 right, middle items 6 and 6, and
        // the last 6 and 12, so neighbours end up 12 apart. A single item matches the
        // last-position branch first, since it is tried before 0.
        when (position) {
            state.itemCount-1 ->outRect.set(space.div(2).DP,0, space.DP,0)
            0 -> outRect.set(space.DP, 0, space.div(2).DP, 0)
            else -> outRect.set(space.div(2).DP, 0, space.div(2).DP, 0)
        }
    }
}

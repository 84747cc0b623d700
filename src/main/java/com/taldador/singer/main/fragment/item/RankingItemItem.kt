/*
 * Binds one ranking row to its RankingItemModel, numbers it from its position, and opens the
 * course detail route with the row's id on tap.
 */
package com.taldador.singer.main.fragment.item

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.taldador.singer.R
import com.taldador.singer.databinding.ItemRankingItemBinding
import com.tz.dazzle.Item
import com.tz.router.TzRouteApi
import com.tz.tzbaselib.impl.itemCreateDataBinding
import com.tz.tzbaselib.impl.itemNotifyDataBinding

class RankingItemItem : Item<RankingItemModel>(), TzRouteApi {

    override fun itemCreate(context: Context, parent: ViewGroup): View {
        return itemCreateDataBinding(context, parent, R.layout.item_ranking_item)
    }

    override fun itemBuild(item: View?, index: Int, data: RankingItemModel) {
        if (item == null) return

        itemNotifyDataBinding<ItemRankingItemBinding>(item)?.apply {
            model = data
            // Indexes 0 to 2, the first three rows, get shape_black_dot, and every later row gets
            // shape_grey_dot.
            tvIndex.setBackgroundResource(if (index > 2) R.drawable.shape_grey_dot else R.drawable.shape_black_dot)
            // Display is one-based: index 0 shows 1.
            tvIndex.text = (index + 1).toString()
        }

        // This sits outside the apply block, so the tap target is set even when the binding lookup
        // returns null.
        item.setOnClickListener {
            toActivity("/course/detail", mutableMapOf("CourseId" to data.id))
        }
    }
}

/*
 * Renders one search result row: itemCreate inflates item_search_top with data binding, and
 * itemBuild puts the row's SearchTopModel into that binding and sets a tap to route to the course
 * detail screen with the model's id as CourseId.
 */
package com.taldador.singer.main.item

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.taldador.singer.R
import com.taldador.singer.databinding.ItemSearchTopBinding
import com.tz.dazzle.Item
import com.tz.router.TzRouteApi
import com.tz.tzbaselib.impl.itemCreateDataBinding
import com.tz.tzbaselib.impl.itemNotifyDataBinding

class SearchTopItem : Item<SearchTopModel>(), TzRouteApi {

    override fun itemCreate(context: Context, parent: ViewGroup): View {
        return itemCreateDataBinding(context, parent, R.layout.item_search_top)
    }

    override fun itemBuild(item: View?, index: Int, data: SearchTopModel) {
        if (item == null) {
            return
        }
        // The cast allows null, so a view without this binding still gets its click listener.
        val itemSearchTopBinding = itemNotifyDataBinding(item) as ItemSearchTopBinding?
        itemSearchTopBinding?.model = data
        item.setOnClickListener {
            toActivity("/course/detail", mutableMapOf("CourseId" to data.id))
        }
    }
}

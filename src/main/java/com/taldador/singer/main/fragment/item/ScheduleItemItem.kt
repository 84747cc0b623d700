/*
 * Shows one course's progress row: it fills the bound layout with a learned/total chapter label
 * and a percentage bar, and opens the course detail route with the course id when the row is
 * tapped.
 */
package com.taldador.singer.main.fragment.item

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.taldador.singer.R
import com.taldador.singer.databinding.ItemScheduleItemBinding
import com.tz.dazzle.Item
import com.tz.router.TzRouteApi
import com.tz.tzbaselib.impl.itemCreateDataBinding
import com.tz.tzbaselib.impl.itemNotifyDataBinding

class ScheduleItemItem : Item<ScheduleItemModel>(),TzRouteApi{
    override fun itemCreate(context: Context, parent: ViewGroup): View {
        return itemCreateDataBinding<ItemScheduleItemBinding>(
            context,
            parent,
            R.layout.item_schedule_item
        )
    }

    override fun itemBuild(item: View?, index: Int, data: ScheduleItemModel) {
        if(item == null){
            return
        }
        itemNotifyDataBinding<ItemScheduleItemBinding>(item)?.let {
            it.model = data
            it.appCompatTextView2.text ="${data.learnedChapterNum}/${data.chapterNum}"
            // Integer percent: 3 of 8 chapters gives 300/8 = 37, and zero chapters shows 0 instead
            // of dividing by zero.
            it.flashSaleProgressBar.progress=if (data.chapterNum == 0) 0 else "${data.learnedChapterNum*100/data.chapterNum}".toInt()
        }
        // Set on every bind, so a recycled view navigates with the current course id.
        item.setOnClickListener {
            toActivity("/course/detail",mutableMapOf("CourseId" to data.id))
        }

    }
}

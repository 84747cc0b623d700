/*
 * Renders a chapter heading row. itemCreate inflates the data-bound title layout, and itemBuild
 * only hands the CourseChapterTitleModel to the binding, so all display comes from the layout.
 */
package com.taldador.singer.course.item

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.taldador.singer.R
import com.taldador.singer.databinding.ItemCourseChapterTitleBinding
import com.tz.dazzle.Item
import com.tz.tzbaselib.impl.itemCreateDataBinding
import com.tz.tzbaselib.impl.itemNotifyDataBinding

class CourseChapterTitleItem:Item<CourseChapterTitleModel>() {
    override fun itemCreate(context: Context, parent: ViewGroup): View {
        return itemCreateDataBinding(context,parent,R.layout.item_course_chapter_title)
    }

    override fun itemBuild(item: View?, index: Int, data: CourseChapterTitleModel) {
        // A null view is skipped, since there is nothing to bind.
        item ?: return
        val binding = item.itemNotifyDataBinding<ItemCourseChapterTitleBinding>()
        binding?.apply {
            model = data
        }
    }
}

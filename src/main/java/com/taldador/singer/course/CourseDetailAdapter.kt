/*
 * Binds each CourseBean to a course_detail_item row: its title, display number and a status label.
 * The label's text, colour and warning icon depend on the status code. Because rows are recycled,
 * convert first restores the status colour and icon visibility saved on the row's first bind, and
 * only then applies the current status.
 */
package com.taldador.singer.course

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldador.singer.R
import com.taldador.singer.course.model.CourseBean

class CourseDetailAdapter(items: MutableList<CourseBean>) :
    BaseQuickAdapter<CourseBean, BaseViewHolder>(R.layout.course_detail_item, items), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: CourseBean) {
        holder.setText(R.id.detail_course_title, item.title)
        // Status 1 is done, 2 is pending in red with the warning icon, and 3 is locked in grey.
        // Any other value sets no status text and keeps the default colour.
        val statusTv = holder.getView<TextView>(R.id.detail_course_status)
        // The first bind of a view stores its original text colours in a tag, and every later bind
        // resets to them. Without this, a reused row that once showed status 2 would keep the red
        // text.
        if (statusTv.getTag(R.id.detail_course_status) == null) statusTv.setTag(R.id.detail_course_status, statusTv.textColors)
        statusTv.setTextColor(statusTv.getTag(R.id.detail_course_status) as ColorStateList)
        val warnIv = holder.getView<View>(R.id.detail_course_warn_iv)
        // The warning icon's original visibility is saved and restored the same way, so it does
        // not stay visible on reuse.
        if (warnIv.getTag(R.id.detail_course_warn_iv) == null) warnIv.setTag(R.id.detail_course_warn_iv, warnIv.visibility)
        warnIv.visibility = warnIv.getTag(R.id.detail_course_warn_iv) as Int
        when(item.status){
            1L->{
                holder.setText(R.id.detail_course_status, "已完成")
            }
            2L->{
                holder.setText(R.id.detail_course_status, "待完成")
                holder.setTextColor(R.id.detail_course_status,Color.parseColor("#FFEB4B35"))
                val view = holder.getView<View>(R.id.detail_course_warn_iv)
                view.visibility = View.VISIBLE
            }
            3L->{
                holder.setText(R.id.detail_course_status, "待解锁")
                holder.setTextColor(R.id.detail_course_status,Color.parseColor("#FFBABFD0"))
            }

        }
        holder.setText(R.id.detail_number_tv, item.number.toString())
    }
}

package com.taldador.singer.course

import android.graphics.Color
import android.view.View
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
        // Any other value sets no status text or colour.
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
        // number is the 1-based chapter order, not the adapter position.
        holder.setText(R.id.detail_number_tv, item.number.toString())
    }
}

/*
 * Binds each CourseProcessBean to a course row: a rounded image, the title, the teacher name and a
 * progress ring. The progress text in "done/total" form drives both the ring and whether a finish
 * icon takes the place of that text.
 */
package com.taldador.singer.home.adapter

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldador.common.view.widget.CircularProgressView
import com.taldador.singer.R
import com.taldador.singer.databinding.HomeCourseProcessItemBinding
import com.taldador.singer.home.module.CourseProcessBean

class CourseProcessItemAdapter(data: MutableList<CourseProcessBean>) :
    BaseQuickAdapter<CourseProcessBean, BaseViewHolder>(R.layout.home_course_process_item,data), LoadMoreModule{


    lateinit var binding: HomeCourseProcessItemBinding

    override fun convert(holder: BaseViewHolder, item: CourseProcessBean) {
        // Shows a bundled drawable if the image fails to load, with corners rounded at radius 20.
        Glide.with(context).load(item.courseImg)
            .error(R.drawable.home_learn_sing)
            .apply(RequestOptions.bitmapTransform(RoundedCorners(20)))
            .into(holder.getView<ImageView>(R.id.course_img))

        holder.setText(R.id.course_title, item.courseTitle)
        holder.setText(R.id.course_teacher_name, item.courseTeacherName)
        holder.setText(R.id.course_process_tv, item.courseProcess)
        val process = holder.getView<CircularProgressView>(R.id.course_process_prc)
        val process_arr = item.courseProcess.split("/")
        // Text that does not split into exactly two parts, such as "3" or "1/2/3", leaves the ring
        // and icon as they were.
        if (process_arr.size != 2)
            return

        // Equal parts, as in "5/5", mark the course finished: the icon shows and the text is
        // hidden but keeps its space.
        if (process_arr[0] == process_arr[1]) {
            holder.getView<View>(R.id.course_process_finish_iv).visibility = View.VISIBLE
            holder.getView<View>(R.id.course_process_tv).visibility = View.INVISIBLE
        } else {
            holder.getView<View>(R.id.course_process_finish_iv).visibility = View.GONE
            holder.getView<View>(R.id.course_process_tv).visibility = View.VISIBLE
        }

        // For "3/8" the ring gets progress 3 and max 8; toInt throws on a part that is not a
        // number.
        process.setProgress(process_arr[0].toInt())
        process.setMaxProgress(process_arr[1].toInt())
    }
}

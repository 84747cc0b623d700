package com.taldador.singer.course.viewModel

import com.taldador.singer.course.item.CourseChapterModel

/*课程章节视频的详情*/

data class CourseChapterDetail(
    val id: Int,
    val title: String,
    val videoVOs: List<CourseChapterModel>
)

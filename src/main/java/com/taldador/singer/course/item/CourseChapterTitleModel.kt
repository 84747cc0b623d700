package com.taldador.singer.course.item

/** The title row of a chapter in the course's list. */
class CourseChapterTitleModel(val title: String)

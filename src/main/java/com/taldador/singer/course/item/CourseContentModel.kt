package com.taldador.singer.course.item

/** The course introduction: its HTML. */
class CourseContentModel(val url: String)

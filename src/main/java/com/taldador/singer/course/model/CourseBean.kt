/*
 * One list row: display number, chapter title and status code.
 */
package com.taldador.singer.course.model

data class CourseBean(
    var number: Int,
    var title: String?,
    var status: Long?,
)

/*
 * Immutable course entry holding display text and integer course and class ids.
 */
package com.taldador.singer.home.module

data class CourseClassBean(
    val courseImg: String,
    val courseTitle: String,
    val courseTeacherName: String,
    val courseProcess: String,
    val courseId: Int,
    val classId: Int,
)

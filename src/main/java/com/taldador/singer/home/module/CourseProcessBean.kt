/*
 * Course progress record; all fields but courseProcess are nullable, and ids are Long.
 */
package com.taldador.singer.home.module

data class CourseProcessBean(
    val courseImg: String?,
    val courseTitle: String?,
    val courseTeacherName: String?,
    val courseProcess: String,
    val courseId: Long?,
    val classId: Long?,
    val chapterId: Int?,
)

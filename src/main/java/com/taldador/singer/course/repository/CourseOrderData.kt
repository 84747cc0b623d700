/*
 * Holds a course order's id and price; orgType has a default when omitted.
 */
package com.taldador.singer.course.repository

data class CourseOrderData(
    val courseId: Int,
    val orderPrice: String,
    val orgType: Int = 5220
)

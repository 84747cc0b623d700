/*
 * Holds a response envelope: status, message, platform, trace id and data string.
 */
package com.taldador.singer.course.model

data class BaseCourseBean(
    val data: String,
    val msg: String,
    val platform: String,
    val status: Int,
    val traceId: String
)

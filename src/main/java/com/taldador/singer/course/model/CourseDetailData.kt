/*
 * Serializable response envelope: a DataBean payload plus status, message, platform and trace id.
 */
package com.taldador.singer.course.model

import java.io.Serializable

data class CourseDetailData(
    val data: DataBean? = null,
    val msg: String? = null,
    val platform: String? = null,
    val status: Int = 0,
    val traceId: String? = null
) : Serializable

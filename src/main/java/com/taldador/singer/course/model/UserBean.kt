/*
 * Holds a Data payload plus msg, platform, status and traceId, all required.
 */
package com.taldador.singer.course.model

data class UserBean(
    val data: Data,
    val msg: String,
    val platform: String,
    val status: Int,
    val traceId: String
)

/*
 * Generic response envelope: status and message fields around a typed data payload.
 */
package com.taldador.singer.login.model

data class TzBaseModel<T>(
    val status: String?,
    val code: String?,
    val msg: String?,
    val message: String?,
    val traceId: String,
    val userIdentitytraceId: String,
    val data: T
)

/*
 * Response envelope holding a trace id, status, message and a non-null data payload.
 */
package com.taldador.singer.login.model

data class UserModel(
    val traceId: String?,
    val status: String?,
    val msg: String?,
    val data: Data
)

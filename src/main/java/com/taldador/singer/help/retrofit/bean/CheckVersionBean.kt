/*
 * Wraps CheckVersionData with status, traceId, and untyped msg and platform fields.
 */
package com.taldador.singer.help.retrofit.bean

data class CheckVersionBean(
    val data: CheckVersionData,
    val msg: Any,
    val platform: Any,
    val status: Int,
    val traceId: String
)

/*
 * Carries a version-check reply: a status code, a trace id and the nested version payload.
 */
package com.taldador.singer.help.retrofit.bean

data class QueryVersionBean(
    val `data`: VersionData,
    val msg: Any,
    val platform: Any,
    val status: Int,
    val traceId: String
)

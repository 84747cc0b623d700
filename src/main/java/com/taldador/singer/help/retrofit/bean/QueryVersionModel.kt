/*
 * Request body for a version query, where appId defaults to a fixed identifier.
 */
package com.taldador.singer.help.retrofit.bean

data class QueryVersionModel(
    val appId: String = "Boolbox_App",
    val platformType: String,
    val appVersion: String
)

/*
 * Describes one app release: its id, name, version, download link, platform type and description
 * text.
 */
package com.taldador.singer.help.retrofit.bean

data class QueryVersionData(
    val appId: String,
    val appName: String,
    val appVersion: String,
    val downloadUrl: String,
    val platformType: Int,
    val versionDescription: String
)

/*
 * Holds one app version record with its download link and description, nested inside
 * CheckVersionData.
 */
package com.taldador.singer.help.retrofit.bean

data class AppVersionDTO(
    val appId: String,
    val appName: String,
    val appVersion: String,
    val downloadUrl: String,
    val platformType: Int,
    val versionDescription: String
)

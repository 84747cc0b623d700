/*
 * Pairs the release details with an update flag that is held as a string.
 */
package com.taldador.singer.help.retrofit.bean

data class VersionData(
    val appVersionDTO: QueryVersionData,
    val isUpdate: String
)

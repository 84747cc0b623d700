/*
 * Holds an AppVersionDTO alongside an integer isUpdate value.
 */
package com.taldador.singer.help.retrofit.bean

data class CheckVersionData(
    val appVersionDTO: AppVersionDTO,
    val isUpdate: Int
)

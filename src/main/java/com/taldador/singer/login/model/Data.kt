/*
 * Groups a nullable User with nullable string fields such as token and flags.
 */
package com.taldador.singer.login.model

data class Data (
    var user : User?,
    var token : String?,
    var isVip : String?,
    var needPhone : String?,
    var base64Image : String?,
    var uniqueId : String?,
    var isBind : String?
)

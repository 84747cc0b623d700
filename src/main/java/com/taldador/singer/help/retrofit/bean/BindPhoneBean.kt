/*
 * Pairs a phone number with a code that can be reassigned after construction.
 */
package com.taldador.singer.help.retrofit.bean

data class BindPhoneBean(
    val phoneNumber: String,
    var code: String
)

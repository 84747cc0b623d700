/*
 * User profile record; all fields are non-null with no defaults, so each must be supplied.
 */
package com.taldador.singer.course.model

data class Data(
    val account: String,
    val avatarUrl: String,
    val gender: Int,
    val nickName: String,
    val openId: String,
    val phoneNumber: String,
    val certMobile: String,
    val udbAccount: String,
    val udbId: Int,
    val unionId: String,
    val userId: Int
)

/*
 * Holds mutable, nullable user fields: an Int uid, strings such as mobile and nickname, and three
 * Boolean flags.
 */
package com.taldador.singer.login.model

data class User(
    var uid: Int?,
    var mobile: String?,
    var account: String?,
    var nickname: String?,
    var headImg: String?,
    var openId: String?,
    var newRegister : Boolean?,
    var needBindPhone : Boolean?,
    var showAccountList : Boolean?

)

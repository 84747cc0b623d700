package com.edu.lkk.login.model

/**
 * A signed-in session: the token and the account's user.
 */
data class LoginModel(
    val token: String,
    val user: User
) {
    data class User(
        val uid: Long,
        val account: String,
        val nickname: String,
        val headImg: String,
        val showAccountList: Boolean
    )
}

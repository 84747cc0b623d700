package com.edu.lkk.mine.model

/**
 * The signed-in user's profile.
 */
data class UserModel(val userDetail: UserDetail) {
    data class UserDetail(val headImg: String?, val nickname: String?)
}

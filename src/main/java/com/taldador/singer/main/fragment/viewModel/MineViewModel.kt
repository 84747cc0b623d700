/*
 * Exposes the current user's profile: getUserInfo sends the stored token through MineRepository
 * and posts any non-null UserModel to userInfoModel, while initData only calls complete and loads
 * nothing.
 */
package com.taldador.singer.main.fragment.viewModel

import androidx.lifecycle.MutableLiveData
import com.edu.lkk.mine.model.UserModel
import com.taldador.singer.help.user.UserInfoHelper
import com.taldador.singer.main.fragment.repository.MineRepository
import com.tz.tzbaselib.TzViewModel
import com.tz.tzbaselib.impl.network

class MineViewModel : TzViewModel() {

    val mineRepository by lazy {
        MineRepository()
    }

    val userInfoModel = MutableLiveData<UserModel>()

    fun initData() {
        complete()
    }

    fun getUserInfo() {
        val map = mutableMapOf<String, String>()
        map["token"] = UserInfoHelper.token
        network(this) {
            val result = mineRepository.requestUserInfo(map)
            // A null result leaves userInfoModel unchanged, so observers keep the previous value.
            result?.let {
                userInfoModel.postValue(it)
            }
        }

    }

}

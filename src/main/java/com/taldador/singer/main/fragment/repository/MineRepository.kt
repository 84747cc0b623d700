/*
 * Requests the current user's profile, parses the JSON into a TzBaseModel of UserModel with Gson,
 * and returns its data on a success code. A null parse yields null, while an error code cancels
 * the running coroutine with an HttpError.
 */
package com.taldador.singer.main.fragment.repository

import com.edu.lkk.mine.model.UserModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.taldador.singer.config.getUdbUrl
import com.tz.log.TzLogApi
import com.tz.network.api.HttpError
import com.tz.network.api.TzNetworkApi
import com.tz.tzbaselib.impl.TzBaseModel
import com.tz.tzbaselib.impl.handleIdentityChanged
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

/**
 * 我的
 */
class MineRepository :TzNetworkApi, TzLogApi {

    /**
     * 获取用户信息
     */
    suspend fun requestUserInfo(params:Map<String, String>): UserModel? {
        val data = get( getUdbUrl("api/udb/user/mine"),params)
        // 解析完整响应
        val response: TzBaseModel<UserModel>? = Gson().fromJson(
            data, object : TypeToken<TzBaseModel<UserModel>>(){}.type
        )
        // A null parse result ends here with null instead of raising an error.
        if (response == null) return null
        return withContext(Dispatchers.IO) {
            // 处理响应
            when {
                // UDB接口常用格式
                response.code == "0" || response.status == "0" || response.code == "SUCCESS" -> {
                    handleIdentityChanged(response.userIdentitytraceId) //更新用户身份信息
                    response.data
                }
                else -> {
                    // The code falls back from code to status and then to the literal ERROR, and
                    // the message prefers msg over message the same way.
                    val errorCode = response.code ?: response.status ?: "ERROR"
                    val errorMsg = response.msg ?: response.message ?: "ERROR"
                    cancel(HttpError(errorCode,errorMsg))
                    // Suspends until the cancellation just requested takes effect, so this branch
                    // never yields a value.
                    awaitCancellation()
                }
            }
        }
    }
}

/*
 * Fetches app update info and reports logout over HTTP through TzNetworkApi's get, parsing each
 * reply with Gson into a TzBaseModel. A reply counts as successful when code is "0", status is "0"
 * or code is "SUCCESS". Success passes the trace id to handleIdentityChanged and yields data.
 * Failure cancels the withContext block with an HttpError.
 */
package com.taldador.singer.main.repository

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.taldador.singer.config.getUdbUrl
import com.taldador.singer.main.viewModel.UploadModel
import com.tz.network.api.HttpError
import com.tz.log.TzLogApi
import com.tz.network.api.TzNetworkApi
import com.tz.tzbaselib.impl.handleIdentityChanged
import com.tz.tzbaselib.impl.TzBaseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

class SetRepository : TzNetworkApi, TzLogApi {

    //    获取更新信息
    suspend fun getUploadInfo(): UploadModel? {
        val params = mutableMapOf(
            Pair(
                "clientId", 31
            )
        )
        val json = get("https://open.app-updates.example/api/app/getVersion", params)
        // fromJson yields null for empty input, and that case returns null instead of failing.
        val model = Gson().fromJson<TzBaseModel<UploadModel>>(
            json, object : TypeToken<TzBaseModel<UploadModel>>() {}.type
        ) ?: return null
        // 业务码成功时返回数据，否则以 HttpError 取消当前协程
        return withContext(Dispatchers.IO) {
            if (model.code == "0" || model.status == "0" || model.code == "SUCCESS") {
                handleIdentityChanged(model.userIdentitytraceId)
                model.data
            } else {
                // The error code falls back from code to status, then "ERROR"; the text falls back
                // from msg to message, then "ERROR". withContext then throws this HttpError to the
                // caller.
                cancel(HttpError(model.code ?: model.status ?: "ERROR", model.msg ?: model.message ?: "ERROR"))
                // Suspends until the cancellation takes effect, so this branch never yields a
                // value.
                awaitCancellation()
            }
        }
    }

    /**
     * 上报退出登陆数据
     */
    suspend fun requestLogout(params: Map<String, String>) {
        try {
            val json = get(getUdbUrl("api/udb/login/logout"), params)
            val model = Gson().fromJson<TzBaseModel<Any>>(
                json, object : TypeToken<TzBaseModel<Any>>() {}.type
            )
            if (model != null) {
                withContext(Dispatchers.IO) {
                    if (model.code == "0" || model.status == "0" || model.code == "SUCCESS") {
                        handleIdentityChanged(model.userIdentitytraceId)
                        model.data
                    } else {
                        cancel(HttpError(model.code ?: model.status ?: "ERROR", model.msg ?: model.message ?: "ERROR"))
                        awaitCancellation()
                    }
                }
            }
        } catch (ignore: Exception) {
        }
    }
}

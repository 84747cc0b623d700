/*
 * Fetches the app version record for client 31 and unwraps it from the common TzBaseModel
 * envelope. Gson parses the raw response into TzBaseModel<UploadModel>. On success, the identity
 * trace id goes to handleIdentityChanged and data is returned. Otherwise the coroutine is
 * cancelled with an HttpError.
 */
package com.taldador.singer.main.repository

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.taldador.singer.main.viewModel.UploadModel
import com.tz.log.TzLogApi
import com.tz.network.api.HttpError
import com.tz.network.api.TzNetworkApi
import com.tz.storage.MMKVSPUtil
import com.tz.tzbaselib.impl.TzBaseModel
import com.tz.tzbaselib.impl.handleIdentityChanged
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

class MainRepository : TzNetworkApi, TzLogApi, MMKVSPUtil {

    suspend fun getUploadInfo(): UploadModel? {
        val result = get(
            "https://open.example/api/app/getVersion",
            mapOf("clientId" to 31)
        )

        val bean: TzBaseModel<UploadModel>? = Gson().fromJson(result, object :
            TypeToken<TzBaseModel<UploadModel>>() {}.type)
        return bean?.let { model ->
            withContext(Dispatchers.IO) {
                // A code or status of "0", or a code of "SUCCESS", marks a successful response
                if (model.code == "0" || model.status == "0" || model.code == "SUCCESS") {
                    handleIdentityChanged(model.userIdentitytraceId)
                    return@withContext model.data
                }
                // Falls back from code to status, then to "ERROR"; for example, a null code and a
                // status of "500" give "500".
                val code = model.code ?: model.status ?: "ERROR"
                val msg = model.msg ?: model.message ?: "ERROR"
                cancel(HttpError(code, msg))
                // Suspends until the cancellation takes effect, so the failure branch never yields
                // a value.
                awaitCancellation()
            }
        }
    }
}

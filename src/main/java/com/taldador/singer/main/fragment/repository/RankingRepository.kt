/*
 * Fetches two course ranking lists from mini-program endpoints and unwraps each from a TzBaseModel
 * envelope. Each method does a GET, parses the JSON with Gson and checks the envelope status. On
 * success it returns the data list. On failure it cancels the running coroutine with an HttpError.
 */
package com.taldador.singer.main.fragment.repository

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.taldador.singer.config.getMiniUrl
import com.taldador.singer.main.fragment.item.RankingItemModel
import com.tz.log.TzLogApi
import com.tz.network.api.HttpError
import com.tz.network.api.TzNetworkApi
import com.tz.tzbaselib.impl.TzBaseModel
import com.tz.tzbaselib.impl.handleIdentityChanged
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

class RankingRepository :
    TzNetworkApi,
    TzLogApi {
    // 热销
    suspend fun hotSale(): List<RankingItemModel>? {
        // The GET and the Gson parse run in the caller's context, and only the status check below
        // moves to Dispatchers.IO. A null parse result skips the block, so the method returns
        // null.
        return Gson()
            .fromJson<TzBaseModel<List<RankingItemModel>>>(
                get(getMiniUrl("api/mini-program/mooc/course/hotSale")),
                object : TypeToken<TzBaseModel<List<RankingItemModel>>>() {}.type
            )
            ?.let { gson ->
                withContext(Dispatchers.IO) {
                    // Any of three markers counts as success: code "0", status "0", or code
                    // "SUCCESS". For example, code null with status "0" passes.
                    if (
                        gson.code == "0" || gson.status == "0" || gson.code == "SUCCESS"
                    ) {
                        handleIdentityChanged(gson.userIdentitytraceId)
                        return@withContext gson.data
                    } else {
                        // The error code falls back from code to status to "ERROR", and the
                        // message from msg to message to "ERROR". For example, code null and
                        // status "500" give code "500".
                        cancel(
                            HttpError(
                                code = gson.code ?: gson.status ?: "ERROR",
                                message = gson.msg ?: gson.message ?: "ERROR",
                            )
                        )
                        // Suspends until the requested cancellation takes effect and then throws,
                        // so the failure reaches the caller as an exception rather than a value.
                        awaitCancellation()
                    }
                }
            }
    }

    // 热学
    suspend fun hotStudy(): List<RankingItemModel>? {
        // Same parse, status check and failure path as hotSale, against the hotStudy endpoint.
        return Gson()
            .fromJson<TzBaseModel<List<RankingItemModel>>>(
                get(getMiniUrl("api/mini-program/mooc/course/hotStudy")),
                object : TypeToken<TzBaseModel<List<RankingItemModel>>>() {}.type
            )
            ?.let { gson ->
                withContext(Dispatchers.IO) {
                    if (
                        gson.code == "0" || gson.status == "0" || gson.code == "SUCCESS"
                    ) {
                        handleIdentityChanged(gson.userIdentitytraceId)
                        return@withContext gson.data
                    } else {
                        cancel(
                            HttpError(
                                code = gson.code ?: gson.status ?: "ERROR",
                                message = gson.msg ?: gson.message ?: "ERROR",
                            )
                        )
                        awaitCancellation()
                    }
                }
            }
    }
}

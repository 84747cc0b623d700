/*
 * Fetches search data from the mini-program backend and keeps the user's search history in shared
 * preferences. hotStudy parses a wrapped JSON response and returns its data, courseSearch returns
 * the raw POST result, and the three history methods read, write and remove one JSON string array
 * under the shared key "searchHistoryList".
 */
package com.taldador.singer.main.repository

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.taldador.singer.config.getMiniUrl
import com.taldador.singer.main.item.SearchTopModel
import com.tz.log.TzLogApi
import com.tz.network.api.HttpError
import com.tz.network.api.TzNetworkApi
import com.tz.storage.TzSPApi
import com.tz.tzbaselib.impl.TzBaseModel
import com.tz.tzbaselib.impl.handleIdentityChanged
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

class SearchRepository : TzNetworkApi, TzLogApi, TzSPApi {

    suspend fun hotStudy(): List<SearchTopModel>? {
        val model = Gson().fromJson<TzBaseModel<List<SearchTopModel>>>(
            get(getMiniUrl("api/mini-program/mooc/course/hotStudy")),
            object : TypeToken<TzBaseModel<List<SearchTopModel>>>() {}.type
        ) ?: return null
        // On failure the block cancels itself with an HttpError built from code or status and msg
        // or message, each falling back to "ERROR"; awaitCancellation keeps the block from
        // returning, so the caller sees that error instead of a value.
        return withContext(Dispatchers.IO) {
            // A response counts as successful when code or status is "0", or code is "SUCCESS"
            if (model.code == "0" || model.status == "0" || model.code == "SUCCESS") {
                handleIdentityChanged(model.userIdentitytraceId)
                return@withContext model.data
            }
            cancel(
                HttpError(
                    model.code ?: model.status ?: "ERROR",
                    model.msg ?: model.message ?: "ERROR"
                )
            )
            awaitCancellation()
        }
    }

    /**
     * Returns the response body unparsed.
     */
    suspend fun courseSearch(keyWords: String, pageIndex: Int, pageSize: Int): String =
        post(
            getMiniUrl("api/miniCourse/mc-course/search"),
            SearchData(keyWords, pageIndex, pageSize)
        )

    fun getHistoryList(): List<String> {
        // A missing key reads as "[]", giving an empty list, and a null parse result also falls
        // back to an empty list.
        return Gson().fromJson<List<String>>(
            getSp("searchHistoryList", "[]"),
            object : TypeToken<List<String>>() {}.type
        ) ?: arrayListOf()
    }

    fun putHistoryList(list: List<String>) {
        putSp("searchHistoryList", Gson().toJson(list, object : TypeToken<List<String>>() {}.type))
    }

    fun clearHistory() {
        removeSp("searchHistoryList")
    }
}

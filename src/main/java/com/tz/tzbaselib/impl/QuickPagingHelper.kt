package com.tz.tzbaselib.impl

import com.google.gson.JsonParser
import com.tz.network.api.HttpError
import com.tz.tzbaselib.item.MoreDataModel
import com.tz.tzbaselib.item.NoDataModel
import com.tz.tzbaselib.item.NoMoreModel

/**
 * Pages through a list the server returns as {data: {list, totalPage, ...}}: request fetches one
 * page as text, convert turns one entry's JSON into its model ("" leaves it out). The list handed
 * on ends with a footer: more pages (whose tap loads the next one into the same list), no more, or
 * no data at all.
 */
class QuickPagingHelper<R, T>(
    private val request: suspend (page: Int, pageSize: Int) -> R,
    private val convert: (String) -> T,
    private val pageSize: Int = 10
) {
    private var page = 0
    private var generation = 0
    private val items = mutableListOf<Any>()

    suspend fun reload(onSuccess: (List<Any>) -> Unit): Boolean? {
        generation++
        page = 0
        items.clear()
        return loadMore(onSuccess)
    }

    suspend fun loadMore(onSuccess: (List<Any>) -> Unit): Boolean? {
        val gen = generation
        val next = page + 1
        val text = request(next, pageSize)?.toString() ?: return null
        if (gen != generation || next != page + 1) return null
        val body = JsonParser.parseString(text).asJsonObject
        val code = body.get("code")?.takeIf { !it.isJsonNull }?.asString
        val status = body.get("status")?.takeIf { !it.isJsonNull }?.asString
        if (code != "0" && status != "0" && code != "SUCCESS") {
            val msg = body.get("msg")?.takeIf { !it.isJsonNull }?.asString
                ?: body.get("message")?.takeIf { !it.isJsonNull }?.asString ?: "ERROR"
            throw HttpError(code ?: status ?: "ERROR", msg)
        }
        val data = body.get("data")?.takeIf { it.isJsonObject }?.asJsonObject
        val list = data?.get("list")?.takeIf { it.isJsonArray }?.asJsonArray
        list?.forEach { entry ->
            val model = convert(entry.toString())
            if (model != null && model != "") items.add(model)
        }
        page++
        val totalPage = data?.get("totalPage")?.takeIf { !it.isJsonNull }?.asInt ?: page
        val footer: Any = when {
            items.isEmpty() -> NoDataModel()
            page < totalPage -> MoreDataModel {
                try {
                    loadMore(onSuccess) == true
                } catch (e: HttpError) {
                    false
                }
            }
            else -> NoMoreModel()
        }
        onSuccess(items + footer)
        return true
    }
}

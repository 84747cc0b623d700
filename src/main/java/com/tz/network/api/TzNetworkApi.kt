/*
 * Sends HTTP requests through one shared OkHttp client with 10-second connect and read timeouts,
 * and returns the response body as text. get and post both rewrite the URL through mergeUrl and
 * take the token, client-version and terminal headers from request(). execute then runs the
 * blocking call on the IO dispatcher. A non-2xx status or an I/O failure becomes an HttpError,
 * which callers see as a cancellation of their coroutine.
 */
package com.tz.network.api

import com.tz.baselib.base.BaseApp
import com.tz.tzbaselib.config.mergeUrl
import com.taldador.thirdlib.mmkv.SPUtil
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * HTTP for the repositories: GET with query parameters, POST with a JSON body. The answer is the
 * response text; a failed request throws HttpError.
 */
interface TzNetworkApi {

    suspend fun get(url: String, params: Map<String, Any?> = emptyMap()): String {
        val builder = mergeUrl(url).toHttpUrl().newBuilder()
        // Null values are dropped, so the map {page=1, q=null} adds only page=1 to the query.
        params.forEach { (key, value) -> if (value != null) builder.addQueryParameter(key, value.toString()) }
        return execute(request().url(builder.build()).get().build())
    }

    suspend fun post(url: String, body: Any): String {
        val json = Gson().toJson(body).toRequestBody("application/json;charset=utf-8".toMediaType())
        return execute(request().url(mergeUrl(url)).post(json).build())
    }

    private fun request(): Request.Builder = Request.Builder()
        .header("token", SPUtil.get("token", "") as String)
        .header("clientVersion", BaseApp.getApp()?.version ?: "")
        .header("terminalType", "2")

    private suspend fun execute(request: Request): String = withContext(Dispatchers.IO) {
        try {
            client.newCall(request).execute().use { response ->
                val text = response.body?.string() ?: ""
                // When the error response has a body, that body is the message; when the body is
                // empty, the status line's reason phrase is used.
                if (!response.isSuccessful) throw HttpError(response.code.toString(), text.ifEmpty { response.message })
                text
            }
        } catch (e: IOException) {
            throw HttpError("ERROR", e.message ?: "ERROR")
        }
    }

    private companion object {
        val client: OkHttpClient = OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build()
    }
}

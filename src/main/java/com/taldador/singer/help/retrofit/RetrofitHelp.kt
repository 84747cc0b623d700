/*
 * Builds Retrofit services for a given base URL on a singleton helper. apiService stores the URL
 * in baseUrl and turns on body logging. getRetrofit then reads baseUrl, so it must run after that
 * assignment. Each call builds a fresh OkHttpClient unless one is passed in.
 */
package com.taldador.singer.help.retrofit

import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitHelp {

    //  默认域名
    private var DEFAULT_BASE_URL = RetrofitConstant.TALDADOR_BASE_URL

    /**
     * Holds the last URL passed to apiService; calling getRetrofit directly uses whatever was set
     * last.
     */
    var baseUrl = DEFAULT_BASE_URL


    /**
     * The logger lambda discards every message. This one interceptor instance is shared by every
     * default client the helper builds.
     */
    var logging = HttpLoggingInterceptor {}

    fun <T> apiService(
        any: Class<T>,
        uri: String = DEFAULT_BASE_URL,
        client: OkHttpClient = getOkHttp()
    ): T {
        baseUrl = uri
        // The level is set after the default client was built, but it still applies because the
        // interceptor is the same object.
        logging.level = HttpLoggingInterceptor.Level.BODY
        return getRetrofit(client).create(any)
    }

    fun getRetrofit(client: OkHttpClient = getOkHttp()): Retrofit {
        val retrofit = Retrofit.Builder()
            .client(client)
            .baseUrl(baseUrl)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        return retrofit
    }

    private fun getOkHttp(interceptor: Interceptor = logging): OkHttpClient {
        return baseOkHttpBuild()
            .addInterceptor(interceptor)
            .build()
    }

    private fun baseOkHttpBuild(): OkHttpClient.Builder {
        return OkHttpClient().newBuilder()
            .readTimeout(RetrofitConstant.DEFAULT_READ_TIME, TimeUnit.SECONDS)
            .writeTimeout(RetrofitConstant.DEFAULT_WRITE_TIME, TimeUnit.SECONDS)
            .connectTimeout(RetrofitConstant.DEFAULT_CONNECT_TIME, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
    }

    /**
     * 单例
     */
    companion object {
        val instance: RetrofitHelp
            get() = Holder.instance

        @JvmName("sharedInstance") fun getInstance() = instance
    }

    /**
     * The JVM initialises Holder on first access to instance, so one shared helper is created
     * lazily.
     */
    private object Holder {
        var instance: RetrofitHelp = RetrofitHelp()
    }
}

/*
 * Holds base URLs built from the application's environment type, the API path prefix and the
 * OkHttp timeouts in seconds.
 */
package com.taldador.singer.help.retrofit

import com.taldador.singer.MyApplication

/**
 *  网络常量配置类，请求超时时间
 */
class RetrofitConstant {
    companion object{
        /**
         * The template is evaluated once, when the companion loads, so a later change of
         * environment needs these vars reassigned.
         */
        var TALDADOR_BASE_URL = "https://open${MyApplication.environmentType}.platform.example"
        var SOUND_BASE_URL = "https://toolbox${MyApplication.environmentType}.sound.example"
        const val PATH_TYPE = "/api/toolbox"

        /**
         * @brief 读写连接超时定义
         */
        const val DEFAULT_CONNECT_TIME = 6L
        const val DEFAULT_READ_TIME = 6L
        const val DEFAULT_WRITE_TIME = 6L
    }
}

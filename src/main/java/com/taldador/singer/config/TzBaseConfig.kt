/*
 * Exposes five base addresses, each passed through mergeUrl inside a getter, so the value is
 * recomputed on every read instead of cached.
 */
package com.taldador.singer.config

import com.tz.tzbaselib.config.mergeUrl

object TzBaseConfig {
    val BASE_URL get() = mergeUrl("https://www.coursehub.example/")
    val MINI_URL get() = mergeUrl("https://mini.coursehub.example/")
    val XK_WEB_URL get() = mergeUrl("https://xk-m.coursehub.example/")
    val UDB_URL get() = mergeUrl("https://open.coursehub.example/")
    val WEB_URL get() = mergeUrl("https://m.coursehub.example/")

}

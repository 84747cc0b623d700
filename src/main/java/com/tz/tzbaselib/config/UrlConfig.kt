package com.tz.tzbaselib.config

/**
 * Where the app's servers are reached: null keeps every URL as given; a base such as
 * "http://127.0.0.1:8080/" sends every request to that server, keeping the path and query.
 */
@Volatile
var serverBase: String? = null

fun mergeUrl(url: String): String {
    val base = serverBase ?: return url
    val schemeEnd = url.indexOf("://")
    if (schemeEnd < 0) return url
    val pathStart = url.indexOf('/', schemeEnd + 3)
    val rest = if (pathStart < 0) "" else url.substring(pathStart + 1)
    return base.trimEnd('/') + "/" + rest
}

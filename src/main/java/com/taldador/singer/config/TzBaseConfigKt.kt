/*
 * Adds String extension properties that prefix the receiver with a TzBaseConfig base address, e.g.
 * "a".webUrl gives WEB_URL + "a".
 */
@file:JvmName("TzBaseConfigKt")

package com.taldador.singer.config

val String.baseUrl get() = TzBaseConfig.BASE_URL + this
val String.miniUrl get() = TzBaseConfig.MINI_URL + this
val String.xkWebUrl get() = TzBaseConfig.XK_WEB_URL + this
val String.udbUrl get() = TzBaseConfig.UDB_URL + this
val String.webUrl get() = TzBaseConfig.WEB_URL + this

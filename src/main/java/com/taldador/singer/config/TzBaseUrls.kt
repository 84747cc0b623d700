package com.taldador.singer.config

/** path on the mini-program server, as String.miniUrl */
fun getMiniUrl(path: String): String = path.miniUrl

/** path on the account server, as String.udbUrl */
fun getUdbUrl(path: String): String = path.udbUrl

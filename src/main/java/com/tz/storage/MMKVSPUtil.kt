package com.tz.storage

import com.taldador.thirdlib.mmkv.SPUtil

/**
 * Key-value storage of the app (SPUtil): a missing key reads as the default.
 */
interface MMKVSPUtil {
    @Suppress("UNCHECKED_CAST")
    fun <T> getSp(key: String, default: T): T = SPUtil.get(key, default) as T

    fun <T> putSp(key: String, value: T) {
        SPUtil.put(key, value)
    }
}

package com.tz.storage

import com.tencent.mmkv.MMKV
import com.taldador.thirdlib.mmkv.SPUtil

/**
 * Key-value storage of the app (SPUtil's store): a missing key reads as the default.
 */
interface MMKVSPUtil {
    @Suppress("UNCHECKED_CAST")
    fun <T> getSp(key: String, default: T): T =
        if (MMKV.mmkvWithID("InterProcessKV", MMKV.MULTI_PROCESS_MODE).containsKey(key)) SPUtil.get(key, default) as T else default

    fun <T> putSp(key: String, value: T) {
        SPUtil.put(key, value)
    }
}

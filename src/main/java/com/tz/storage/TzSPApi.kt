package com.tz.storage

import com.taldador.thirdlib.mmkv.SPUtil

/**
 * Key-value storage with removal.
 */
interface TzSPApi : MMKVSPUtil {
    fun removeSp(key: String) {
        SPUtil.removeKey(key)
    }
}

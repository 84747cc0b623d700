/*
 * Wraps one multi-process MMKV store, so values written here are visible to the app's other
 * processes. put and get pick the MMKV call from the runtime type of the value or of the default,
 * while the typed decode helpers supply fixed fallbacks such as 0, false or an empty string for
 * missing keys.
 */
package com.taldador.thirdlib.mmkv

import android.os.Parcelable
import com.tencent.mmkv.MMKV
import java.util.Collections

/**
 * 描述：   mmkv 封装实现数据持久化 InterProcessKV
 */

object SPUtil {

    // 实例化多进程共享内存 二个参数：id、mode
    private var mmkv: MMKV? = MMKV.mmkvWithID("InterProcessKV", MMKV.MULTI_PROCESS_MODE)

    /**
     * 自适应 put 类型
     */
    fun put(key: String, value: Any?) {
        // Types with no branch, and a null value, match nothing and are not written.
        when(value) {
            is String ->{
                mmkv?.encode(key,value)
            }
            is Float ->{
                mmkv?.encode(key,value)
            }
            is Boolean ->{
                mmkv?.encode(key,value)
            }
            is Int ->{
                mmkv?.encode(key,value)
            }
            is Long ->{
                mmkv?.encode(key,value)
            }
            is Double ->{
                mmkv?.encode(key,value)
            }
            is ByteArray ->{
                mmkv?.encode(key,value)
            }
            is Void ->{
            }
        }
    }

    /**
     * 自适应 get 类型
     */
    operator fun get(key: String,defValue:Any?): Any? {
        // The default's type picks the reader; an unknown type, or null, returns the default
        // unchanged.
        return if (defValue is String){
            // A missing key decodes to an empty string, so for example a stored "" and no entry
            // both yield defValue.
            if (decodeString(key)=="")  defValue else decodeString(key)
        }else if (defValue is Float) {
            decodeFloat(key) ?: defValue
        }else if (defValue is Boolean) {
            decodeBoolean(key) ?: defValue
        }else if (defValue is Int)  {
            decodeInt(key) ?: defValue
        }else if (defValue is Long)  {
            decodeLong(key) ?: defValue
        }else if (defValue is Double)  {
            decodeDouble(key) ?: defValue
        }else if (defValue is ByteArray)  {
            decodeByteArray(key) ?: defValue
        }else defValue
    }



    /**
     * 修改Parcelable和set操作
     */
    fun <T : Parcelable?> encode(key: String, t: T) {
        // A null value writes nothing and leaves any earlier value under the key in place.
        if (t == null) {
            return
        }
        mmkv?.encode(key, t)
    }

    fun encode(key: String, sets: Set<String?>?) {
        if (sets == null) {
            return
        }
        mmkv?.encode(key, sets)
    }

    /**
     * 数据读取
     */
    fun decodeInt(key: String): Int? {
        return  mmkv?.decodeInt(key, 0)
    }
    fun decodeDouble(key: String): Double?{
        return   mmkv?.decodeDouble(key, 0.0)
    }
    fun decodeLong(key: String): Long? {
        return  mmkv?.decodeLong(key, 0L)
    }
    fun decodeBoolean(key: String): Boolean? {
        return  mmkv?.decodeBool(key, false)
    }
    fun decodeFloat(key: String): Float? {
        return  mmkv?.decodeFloat(key, 0F)
    }
    fun decodeByteArray(key: String): ByteArray?{
        return  mmkv?.decodeBytes(key)
    }
    fun decodeString(key: String): String? {
        // Returns the empty string, not null, for a missing key while the store exists.
        return  mmkv?.decodeString(key, "")
    }
    fun <T : Parcelable?> decodeParcelable(key: String, tClass: Class<T>): T? {
        return  mmkv?.decodeParcelable(key, tClass)
    }
    fun decodeStringSet(key: String): Set<String>? {
        // A missing key gives an empty set.
        return  mmkv?.decodeStringSet(key, Collections.emptySet<String>())
    }

    /**
     * 移除键值
     */
    fun removeKey(key: String) {
        mmkv?.removeValueForKey(key)
    }

    /**
     * 移除所有键值
     */
    fun clearAll() {
        mmkv?.clearAll()
    }
}

/*
 * Turns a string into a short Base64 token built from its MD5 digest.
 */
package com.taldador.singer.util

import android.util.Base64
import java.security.MessageDigest

object StringUtil {

    /**
     * 密码加密：取 MD5 十六进制串的前半段（16 位），再做 Base64
     */
    fun halfMd5AndBase64(s: String): String {
        // The 16 digest bytes become 32 hex characters. The first 16 of those are Base64-encoded
        // as text, giving 24 characters.
        val md5 = MessageDigest.getInstance("MD5").digest(s.toByteArray())
            .joinToString("") { "%02x".format(it) }
        return Base64.encodeToString(md5.substring(0, md5.length / 2).toByteArray(), Base64.NO_WRAP)
    }
}

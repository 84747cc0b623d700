/*
 * Keeps the logged-in user's token, profile and phone values in key-value storage through getSp
 * and putSp, with one string key per property. Each getter reads storage on every access, so a
 * value written anywhere through putSp shows up at once. save fills the fields from a login
 * result, and clear blanks them all.
 */
package com.taldador.singer.help.user

import com.edu.lkk.login.model.LoginModel
import com.tz.storage.MMKVSPUtil

object UserInfoHelper: MMKVSPUtil {
    /**
     * Writes an empty string to every key, so afterwards isLogin returns false and userPhone
     * returns an empty string.
     */
    fun clear(){
        userUID = ""
        userAccount = ""
        userPhone = ""
        userIcon = ""
        nickName = ""
        token = ""
        userCertPhone = ""
    }

    fun isLogin():Boolean{
        // Reads the stored token directly; any non-empty stored token counts as logged in.
        return getSp("token", "").length > 0;
    }

    var token: String = getSp("token", "")
        get() = getSp("token", "")
        set(value) {
            field = value
            putSp("token", value)
        }

    var nickName: String = getSp("nick_name", "")
        get() = getSp("nick_name", "")
        set(value) {
            field = value
            putSp("nick_name", value)
        }

    var userIcon: String = getSp("user_icon", "")
        get() = getSp("user_icon", "")
        set(value) {
            field = value
            putSp("user_icon", value)
        }

    var userUID: String = getSp("user_uid", "")
        get() = getSp("user_uid", "")
        set(value) {
            field = value
            putSp("user_uid", value)
        }

    var userAccount: String = getSp("user_account", "")
        get() = getSp("user_account", "")
        set(value) {
            field = value
            putSp("user_account", value)
        }

    // Falls back to the certified phone when no phone is stored
    var userPhone : String = getSp("user_phone", "")
        get() = getSp("user_phone", "").let {
                return@let it.ifEmpty {
                    userCertPhone
                }
            }
        set(value) {
            field = value
            putSp("user_phone", value)
        }

    var userCertPhone: String = getSp("cert_phone", "")
        get() = getSp("cert_phone", "")
        set(value) {
            field = value
            putSp("cert_phone", value)
        }

    /**
     * Writes only uid (as its toString form), token, icon and nickname; account and both phone
     * values keep whatever storage already held.
     */
    fun save(model: LoginModel) {
        model.let {
            userUID = it.user.uid.toString()
            token = it.token
            userIcon = it.user.headImg
            nickName = it.user.nickname
        }
    }

}

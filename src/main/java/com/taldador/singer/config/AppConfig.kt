/*
 * Holds the privacy-policy and user-agreement page addresses as app-wide values on one object.
 */
package com.taldador.singer.config

import com.tz.storage.MMKVSPUtil

/**
 * 应用通用配置
 * 仅有用户协议以及隐私权限通用全局变量
 */
object AppConfig : MMKVSPUtil {

    const val PRIVACY_POLICY = "https://res.coursehub.example/special/statement/APP/mk-privacy.html"
    val USER_AGREEMENT = "https://res.coursehub.example/special/statement/APP/mk-user.html"

}

/*
 * Small app-wide helpers: the device's LAN IPv4 address, the app's version name, mobile-number
 * checks and short toasts through MToast; the two lookups return an empty string on the failures
 * they catch.
 */
package com.taldador.common.util

import android.content.Context
import android.content.pm.PackageManager
import java.net.Inet4Address
import java.net.NetworkInterface
import java.util.regex.Pattern

/**
 * 获取本机内网 IP（第一个非回环的 IPv4 地址），取不到时为空串
 */
fun getHostIp(): String {
    // Any exception while walking interfaces or addresses is logged, and the function falls
    // through to the empty string.
    try {
        for (networkInterface in NetworkInterface.getNetworkInterfaces()) {
            for (address in networkInterface.inetAddresses) {
                if (!address.isLoopbackAddress && address is Inet4Address) {
                    // The first match in enumeration order wins.
                    return address.hostAddress ?: ""
                }
            }
        }
    } catch (e: Exception) {
        MLog.e("getHostIp: $e")
    }
    return ""
}

/**
 * 当前应用的版本名，读不到时为空串
 */
fun getVersionName(context: Context): String {
    return try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    } catch (e: PackageManager.NameNotFoundException) {
        ""
    }
}

/**
 * Both forms would compile to a static getVersionName(Context), so Java sees this one as
 * versionNameOf.
 */
@JvmName("versionNameOf")
fun Context.getVersionName(): String = getVersionName(this)

/**
 * 校验手机号：号段 + 8 位数字
 */
fun isMobile(input: CharSequence?): Boolean {
    val rxMobile =
        "^((13[0-9])|(14[579])|(15[0-35-9])|(16[2567])|(17[0-35-8])|(18[0-9])|(19[0-35-9]))\\d{8}$"
    // Null or empty input fails before matching; otherwise a listed three-digit prefix plus
    // exactly eight digits is needed, so an 11-digit string such as 13912345678 passes and a
    // 10-digit one fails.
    return if (input.isNullOrEmpty()) false else Pattern.matches(rxMobile, input)
}

@JvmName("isMobileNumber")
fun String.isMobile(): Boolean = isMobile(this as CharSequence)

fun showToast(msg: String) {
    MToast.shortShow(msg)
}

fun showToast(context: Context, msg: String) {
    MToast.shortShow(msg)
}

/*
 * Top-level and extension helpers with no shared state except the private numeral table cnArr,
 * which arabicNumToChineseNum indexes with a digit minus one. They cover a LiveData post that
 * skips unchanged lists, installed-package checks, Base64 image decoding, soft keyboard control,
 * phone checks and masking, notification settings, number formatting and
 * integer-to-Chinese-numeral conversion. The keyboard helpers swallow exceptions, so a failure
 * shows up only as a missing effect; the notification check reports a failure as false.
 */
package com.taldador.singer.ext

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Both lists are serialized to JSON with Gson using the reified type, so two distinct instances
 * with equal contents compare equal and nothing is posted. A null current value serializes
 * differently from any list, so the first value always posts.
 */
inline fun <reified T : List<Any>> MutableLiveData<T>.diffPostValue(value: T) {
    val old = Gson().toJson(value, object : TypeToken<T>() {}.type)
    val now = Gson().toJson(this.value, object : TypeToken<T>() {}.type)
    if (old != now) {
        postValue(value)
    }
}

/**
 * 是否安装了微信
 */
val Context.hasWechatApp: Boolean
    get() {
        // Scans the installed package list with flags 0 and stops at the first exact package-name
        // match; on recent Android versions the list is limited by package visibility rules.
        val packageinfos = this.packageManager.getInstalledPackages(0)
        var has = false
        for (packageinfo in packageinfos) {
            if ("com.tencent.mm" == packageinfo.packageName) {
                has = true; break
            }
        }
        return has
    }

/**
 * 是否安装了QQ
 */
val Context.hasQQApp: Boolean
    get() {
        // Same linear scan as hasWechatApp, differing only in the package name matched.
        val packageinfos = this.packageManager.getInstalledPackages(0)
        var has = false
        for (packageinfo in packageinfos) {
            if ("com.tencent.mobileqq" == packageinfo.packageName) {
                has = true; break
            }
        }
        return has
    }

/**
 * Null or empty input returns null without decoding; otherwise Base64.decode throws on malformed
 * input, and decodeByteArray returns null if the bytes are not a decodable image.
 */
fun getImgFromBase64String(photoBack: String?): Bitmap? {
    if (TextUtils.isEmpty(photoBack)) {
        return null
    } else {
        val bytes = Base64.decode(photoBack, Base64.DEFAULT)
        var bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        return bitmap
    }
}

/**
 * 关闭键盘
 */
fun EditText.closeKeyBord() {
    // Hides through the field's window token; any exception is discarded, so a failed call simply
    // has no effect.
    try {
        val imm = this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(windowToken, 0)
    } catch (e: Exception) {
    }
}

/**
 * 打开键盘
 */
fun EditText.openKeyBord() {
    try {
        val inputManager = this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Two requests are made: a direct show for this field, then a forced toggle that acts on
        // the keyboard's current state rather than on this field.
        inputManager.showSoftInput(this, InputMethodManager.SHOW_FORCED)
        inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
    } catch (e: Exception) {
    }
}

/**
 * 显示或隐藏键盘
 * @param view 输入控件
 * @param isShow 显示或者关闭键盘
 */
fun showOrHideSoftKeyBoard(view: View, isShow: Boolean) {
    try {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Focus is requested before showing because the input method shows only for the focused
        // view; hiding needs just the window token.
        if (isShow) {
            view.requestFocus()
            imm.showSoftInput(view, 0)
        } else {
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    } catch (e: Exception) {
    }
}

/**
 * 校验手机号
 * @return true 成功，false 失败
 */
fun checkPhone(phone: String): Boolean {
    // Accepts only strings of exactly 11 characters starting with '1'; the remaining characters
    // are not checked to be digits.
    if (TextUtils.isEmpty(phone)) {
        return false
    }
    if (phone.length == 11 && phone.startsWith("1")) {
        return true
    }
    return false
}

/**
 *  获取手机号的时候
 */
fun getAreaPhone(code: String, phone: String): String {
    // Removes every '+' from the code and joins with a hyphen, e.g. ("+86", "12345678901") gives
    // "86-12345678901".
    return "${code.replace("+", "")}-$phone"
}

/**
 * 隐藏方式显示
 */
fun getPhoneSecret(phoneTitle: String, phone: String): String {
    var showPhone = "${phoneTitle} ${phone}"
    // Masks only for the "+86" or "86" prefix with an 11-character number: "+86 12345678901"
    // becomes "+86 123****8901"; other inputs are shown whole after a space.
    if (((phoneTitle == "+86") || (phoneTitle == "86")) && (phone.length == 11)) {
        showPhone = "${phoneTitle} ${phone.substring(0, 3)}****${phone.substring(7, 11)}"
    }
    return showPhone
}

/**
 * 是否允许通知
 */
fun Context.isNotifyEnabled(): Boolean {
    try {
        // Reports the app-level notification switch; an exception is logged and treated as false.
        val notificationManagerCompat = NotificationManagerCompat.from(this)
        return notificationManagerCompat.areNotificationsEnabled()
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return false
}

/**
 * 去通知管理版面
 */
fun Activity.gotoNotificationSetting() {
    // Aims at the per-app notification settings screen, passing the package and uid under both the
    // Settings extras and the "app_package"/"app_uid" keys. If starting it throws, the general
    // Settings screen opens instead, and every branch uses request code 272.
    val applicationInfo: ApplicationInfo = this.applicationInfo
    val packageName = this.applicationContext.packageName
    val uid = applicationInfo.uid
    try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {    // 5.0以上
            val intent = Intent()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {   //8.0以上
                intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.putExtra(Settings.EXTRA_CHANNEL_ID, uid)
            }
            intent.putExtra("app_package", packageName)
            intent.putExtra("app_uid", uid)
            startActivityForResult(intent, 272)
        } else {
            intent = Intent(Settings.ACTION_SETTINGS)
            startActivityForResult(intent, 272)
        }
    } catch (e: Exception) {
        val intent = Intent(Settings.ACTION_SETTINGS)
        startActivityForResult(intent, 272)
    }
}


/**
 * 保留2位小数
 */
fun Double.to2Decimal(): String {
    // Formats with the default locale, so the decimal separator can differ between devices.
    return String.format("%.2f", this)
}

/**
 * 补0操作
 */
fun Int.paddingZero(): String {
    // Only 0..9 get a leading zero: 5 gives "05", while -5 stays "-5" and 123 stays "123".
    return if (this in 0..9) "0${this}" else this.toString()
}

/**
 * 补0操作
 */
fun Long.paddingZero(): String {
    return if (this in 0..9) "0${this}" else this.toString()
}

/**
 * 友好的时间
 */
fun Long.toSimpleTime(): String {
    // The receiver is read as epoch milliseconds in the default time zone; a new formatter is
    // built on each call.
    return SimpleDateFormat("yyyy年MM月dd HH:mm:ss", Locale.CHINESE).format(this)
}

/**
 * Any parse failure, such as an empty string or a value outside Int range, yields an empty string.
 */
fun arabicNumToChineseNum(arabicNum: String): String {
    var cn = ""
    try {
        cn = arabicNumToChineseNum(arabicNum.toInt())
    } catch (e: Exception) {
    }
    return cn
}

/**
 * Builds the numeral from the length of the decimal string: the leading digit from cnArr plus its
 * unit, then the remainder converted recursively. Zero returns empty at every level, so a zero
 * remainder adds nothing, and strings longer than five characters return empty.
 */
fun arabicNumToChineseNum(arabicNum: Int): String {
    val arabicNumStr = arabicNum.toString()
    var chineseNumStr = ""
    if (arabicNumStr.length == 1) {
        if (arabicNum == 0)
            return ""
        else
            chineseNumStr += cnArr[arabicNum - 1]
        return chineseNumStr
    } else if (arabicNumStr.length == 2) {
        var first = arabicNumStr.substring(0, 1)
        // Teens drop the leading one: 10 gives "十" and 15 gives "十五", while 35 gives "三十五".
        if (first == "1") {
            chineseNumStr += "十"
            if (arabicNum % 10 == 0) {
                return chineseNumStr
            }
        } else {
            chineseNumStr += cnArr[(arabicNum / 10) - 1] + "十"
        }
        chineseNumStr += arabicNumToChineseNum(arabicNum % 10)
    } else if (arabicNumStr.length == 3) {
        chineseNumStr += cnArr[(arabicNum / 100) - 1] + "百"
        val temp = arabicNum % 100
        // A teen remainder after hundreds needs an explicit one because the two-digit branch omits
        // it: 115 gives "一百" + "一" + "十五".
        if (temp in 10..19)
            chineseNumStr += "一"
        // A single-digit remainder is preceded by 零, so 105 gives "一百零五", while 100 returns "一百"
        // at once.
        if (temp.toString().length < 2) {
            if (temp == 0)
                return chineseNumStr
            else
                chineseNumStr += "零"
        }
        chineseNumStr += arabicNumToChineseNum(temp)
    } else if (arabicNumStr.length == 4) {
        chineseNumStr += cnArr[(arabicNum / 1000) - 1] + "千"
        val temp = arabicNum % 1000
        // A remainder under 100 is preceded by 零: 1005 gives "一千零五" and 1015 gives "一千零一十五"; 1000
        // returns "一千".
        if (temp.toString().length < 3) {
            if (temp == 0)
                return chineseNumStr
            else
                chineseNumStr += "零"
        }
        if (temp in 10..19)
            chineseNumStr += "一"
        chineseNumStr += arabicNumToChineseNum(temp)
    } else if (arabicNumStr.length == 5) {
        chineseNumStr += cnArr[(arabicNum / 10000) - 1] + "万"
        val temp = arabicNum % 10000
        // Same pattern for ten-thousands: 10015 gives "一万零一十五" and 10115 gives "一万零一百一十五".
        if (temp.toString().length < 4) {
            if (temp == 0)
                return chineseNumStr
            else
                chineseNumStr += "零"
        }
        if (temp in 10..19)
            chineseNumStr += "一"
        chineseNumStr += arabicNumToChineseNum(temp)
    }
    return chineseNumStr
}

/**
 * Index 0 holds one through index 8 nine, so digit d is read at d - 1 and zero has no entry.
 */
private val cnArr = charArrayOf('一', '二', '三', '四', '五', '六', '七', '八', '九')

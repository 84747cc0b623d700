/*
 * Gathers string keys used for router extras, stored preferences and request headers, plus two
 * integer agreement states, all as compile-time constants. SoundLoginHelp reads several of them:
 * TOKEN, VIP and ACCOUNT_PHONE as SPUtil keys, and TOKEN again as an ARouter extra key. Because
 * callers on both sides look up values by these exact strings, changing one breaks whichever
 * reader or writer still uses the old value.
 */
package com.taldador.singer.login

object Constant {
    //跳转的Key
    const val isOneClickLogin: String = "oneClickLogin"
    const val login = "login"
    const val finishLoginPage: String = "finishLoginPage"
    const val loginCode: String = "loginCode"
    const val loginSuccess: String = "loginSuccess"
    const val loginOther: String = "loginOther"
    const val isOneClickLoginReply: String = "isOneClickLoginReply"
    const val getVersionName: String = "getVersionName"
    const val getIp: String = "getIp"
    const val dialogLogin: String = "dialogLogin"
    const val isPreLogin: String = "isPreLogin"
    const val data: String = "data"
    const val sendMsgCode: String = "sendMsgCode"
    const val sendImgCode: String = "sendImgCode"
    const val showImgCode: String = "showImgCode"

    //语音基础数据
    const val UDB_ID = "udbId"
    /**
     * TOKEN serves two roles: SoundLoginHelp stores the login token under it, and it also names
     * the extra that carries the V1010 bind ticket to the code screen.
     */
    const val TOKEN = "token"
    const val USER_IMG = "userImg"
    const val MESSAGE_ID = "messageId"
    /**
     * Login responses write the user's isVip flag under this key after each successful step.
     */
    const val VIP = "isVip"
    const val ACCOUNT = "account" //账号
    /**
     * updatePhoneNumber stores the new number under this key only after the server confirms the
     * change.
     */
    const val ACCOUNT_PHONE = "phone" //手机号
    const val ACCOUNT_NAME = "name"

    //存储数据
    const val SETTING_TYPE = "setting_ui_type"//设置
    const val SP_CHECK_STATUS = "app_check_status"//设置

    //跳转Web界面类型
    const val WEB_URL = "web_url"
    const val ADDITION_URL = "addition_url"

    //中国移动认证服务协议
    const val CMCC = "https://wap.cmpassport.com/resources/html/contract.html"

    //中国联通认证服务协议
    const val CUCC = "https://ms.zzx9.cn/html/oauth/protocol2.html"

    //中国电信认证服务协议
    const val CTCC = "https://e.189.cn/sdk/agreement/content.do?type=main&appKey=&hidetop=true&returnUrl="

    //协议状态
    const val ACCEPT = 1//同意
    /**
     * Agreement states are plain Ints, so checks compare against 1 and 0 rather than a Boolean.
     */
    const val CANCLE = 0//不同意

    const val CERTIFIED_PHONE = "certPhone" //手机号认证

    /** 课程ID  */
    const val classId = "classId"

    /** 课程ID  */
    const val courseId = "courseId"

    const val dataType = "dataType"

    //请求头相关
    const val VERSION_NUMBER = "version"

    //章节ID
    const val chapterId = "chapterId"

    const val  chapterNum = "chapterNum"
}

/*
 * Backs phone-number login, phone binding and SMS-code checks for a data-bound screen. Each
 * request method builds a string options map, shows loading, calls loginRepository inside network,
 * hides loading and then reports through LiveData. loginCodeResult carries "1011" when the server
 * wants the account list shown, with account set first, and "1012" otherwise. verifySmsCodeResult
 * carries a verified code, and the inherited codeResult carries error codes.
 */
package com.taldador.singer.login.viewModel

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.taldador.singer.event.EventData
import com.taldador.singer.help.user.UserInfoHelper
import com.taldador.singer.login.model.BooleanObservableField
import com.taldador.singer.login.model.StringObservableField
import com.tz.baselib.base.BaseApp
import com.tz.tzbaselib.impl.network
import java.util.regex.Pattern

class LoginCodeViewModel : LoginViewModel() {

    var phone = StringObservableField()

    var code = StringObservableField()

    var msgCodeStatus = BooleanObservableField(true)

    val loginCodeResult = MutableLiveData<EventData<Any>>()
    val verifySmsCodeResult = MutableLiveData<String>()

    var msgCodeValue = StringObservableField("获取验证码")
    var msgCodeColor = BooleanObservableField(true)

    /**
     * Passing phone and code as dependencies makes binding re-read get() whenever either changes,
     * so a phone of "13812345678" with an empty code yields false.
     */
    var loginEnable = object : ObservableBoolean(phone, code) {
        override fun get(): Boolean {
            return phone.get().isNotEmpty() && code.get().isNotEmpty()
        }
    }

    /**
     * 绑定手机号
     *
     */
    fun bindPhone(phone: String, imageCode: String) {
        val options = mutableMapOf<String, String>()
        options["code"] = imageCode
        options["phone"] = phone
        // When BaseApp.app is null, an empty clientVersion is sent.
        options["clientVersion"] = BaseApp.app?.version ?: ""
        showLoading()
        network({
            val result = loginRepository.requestBindPhone(options)
            hideLoading()
            if (result != null) {
                // account is assigned before "1011" is posted so the observer can read it when the
                // event arrives.
                if (result.user.showAccountList) {
                    account = result.user.account
                    loginCodeResult.postValue(EventData("1011", ""))
                } else {
                    loginCodeResult.postValue(EventData("1012", ""))
                }
            } else {
                // A null result only shows a toast, and network failures toast the server message
                // through the second lambda.
                toastMsg("绑定手机号失败")
            }
        }, { _, msg ->
            toastMsg(msg)
        })
    }

    fun phoneLogin(phone: String, imageCode: String) {
        val options = mutableMapOf<String, String>()
        options["code"] = imageCode
        options["phone"] = phone
        options["clientVersion"] = BaseApp.app?.version ?: ""
        showLoading()
        network({
            val result = loginRepository.requestPhoneLogin(options)
            hideLoading()
            if (result != null) {
                // User info is saved before "1012" is posted, so the observer sees it stored. A
                // null result posts nothing.
                UserInfoHelper.save(result)
                loginCodeResult.postValue(EventData("1012", ""))
            }
        }, { code, _ ->
            codeResult.postValue(code)
        })
    }

    fun verifySmsCode(phone: String, imageCode: String, type: Int) {
        val options = mutableMapOf<String, String>()
        // The imageCode argument is sent under smsCode here, and type is sent as its decimal
        // string.
        options["smsCode"] = imageCode
        options["phone"] = phone
        options["smsType"] = "$type"
        options["clientVersion"] = BaseApp.app?.version ?: ""
        showLoading()
        network({
            val result = loginRepository.verifySmsCode(options)
            hideLoading()
            // Status "0" posts the submitted code back. "V1004" and "V1037" are forwarded through
            // codeResult. Any other status, or a null result, toasts the server msg or the default
            // text.
            if (result != null && result.status == "0") {
                verifySmsCodeResult.postValue(imageCode)
            } else if (result?.status == "V1004" || result?.status == "V1037") {
                // result is non-null in this branch because a null result makes both status
                // comparisons false.
                codeResult.postValue(result!!.status)
            } else {
                toastMsg(result?.msg ?: "验证码错误")
            }
        }, { code, _ ->
            codeResult.postValue(code)
        })
    }

    /**
     *  手机号绑定其他平台
     */
    fun bindPhoneShortCut(
        phone: String, imageCode: String, ticket: String, isQQ: Boolean
    ) {
        val options = mutableMapOf<String, String>()
        options["code"] = imageCode
        options["phone"] = phone
        options["ticket"] = ticket
        options["clientVersion"] = BaseApp.app?.version ?: ""
        showLoading()
        network({
            val result = loginRepository.requestOtherBindPhone(isQQ, options)
            hideLoading()
            if (result != null) {
                UserInfoHelper.save(result)
                UserInfoHelper.token = result.token
                //第三方登录请求执行合并帐号接口，查看当前是否在合并中
                network({
                    val data = loginRepository.accountMerge()
                    if (data != null && data.accountMerging) {
                        loginCodeResult.postValue(EventData("1012", ""))
                    } else {
                        if (result.user.showAccountList) {
                            account = result.user.account
                            loginCodeResult.postValue(EventData("1011", ""))
                        } else {
                            loginCodeResult.postValue(EventData("1012", ""))
                        }
                    }
                }, { _, _ ->
                    if (result.user.showAccountList) {
                        account = result.user.account
                        loginCodeResult.postValue(EventData("1011", ""))
                    } else {
                        loginCodeResult.postValue(EventData("1012", ""))
                    }
                })
            }
        }, { code, _ ->
            codeResult.postValue(code)
        })
    }

    /**
     * Returns false for null or empty input. Otherwise the entire input must be a listed
     * three-digit prefix followed by exactly eight digits. For example, "13812345678" matches,
     * while "12012345678" does not because 12 is not listed.
     */
    fun isMobile(input: CharSequence?): Boolean {
        val rxMobile =
            "^((13[0-9])|(14[579])|(15[0-35-9])|(16[2567])|(17[0-35-8])|(18[0-9])|(19[0-35-9]))\\d{8}$"
        return if (input.isNullOrEmpty()) {
            false
        } else {
            Pattern.matches(rxMobile, input)
        }
    }

}

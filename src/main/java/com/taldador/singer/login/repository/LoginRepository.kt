/*
 * Calls the account server's sign-in endpoints, building each address with getUdbUrl, and decodes
 * the JSON answer through one of two helpers. parse returns the whole TzBaseModel, so the caller
 * can read the status itself. data returns only the payload on success and otherwise fails the
 * call with an HttpError. Methods that return TzBaseModel use parse; those that return a bare
 * object use data.
 */
package com.taldador.singer.login.repository

import com.edu.lkk.login.model.ImageCodeModel
import com.edu.lkk.login.model.LoginModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.taldador.singer.config.getUdbUrl
import com.tz.log.TzLogApi
import com.tz.network.api.HttpError
import com.tz.network.api.TzNetworkApi
import com.tz.tzbaselib.impl.TzBaseModel
import com.tz.tzbaselib.impl.handleIdentityChanged
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

/**
 * Sign-in requests on the account server (the paths LoginApi names for the same parameters).
 */
class LoginRepository : TzNetworkApi, TzLogApi {

    /** WeChat sign-in; status V1010 means the WeChat account still needs a phone (msg = ticket). */
    suspend fun requestOtherLogin(isQQ: Boolean, params: MutableMap<String, String>): TzBaseModel<LoginModel>? =
        parse(post(getUdbUrl("api/udb/login/app/wechat"), params))

    /**
     * Uses data, so a failed status reaches the caller as an HttpError rather than as null.
     */
    suspend fun requestImageCode(params: MutableMap<String, String>): ImageCodeModel? =
        data(post(getUdbUrl("api/udb/verifycode/get/imagecode"), params))

    /**
     * Uses parse: the caller gets the status and message and decides what a failure means.
     */
    suspend fun requestAuthCode(params: MutableMap<String, String>): TzBaseModel<Any>? =
        parse(get(getUdbUrl("api/udb/verifycode/get/smscode"), params))

    /**
     * Any is given explicitly because the answer's payload is not used.
     */
    suspend fun requestLogout(params: MutableMap<String, String>): Any? =
        data<Any>(get(getUdbUrl("api/udb/login/logout"), params))

    suspend fun requestBindPhone(options: MutableMap<String, String>): LoginModel? =
        data(post(getUdbUrl("api/udb/login/wechat/bindphone"), options))

    suspend fun requestPhoneLogin(options: MutableMap<String, String>): LoginModel? =
        data(get(getUdbUrl("api/udb/login/phone/login"), options))

    suspend fun verifySmsCode(options: MutableMap<String, String>): TzBaseModel<Any>? =
        parse(get(getUdbUrl("api/udb/verifycode/verifySmsCode"), options))

    suspend fun requestOtherBindPhone(isQQ: Boolean, options: MutableMap<String, String>): LoginModel? =
        data(post(getUdbUrl("api/udb/login/wechat/bindphone"), options))

    /**
     * Takes no parameters and reads only the accountMerging flag from the payload.
     */
    suspend fun accountMerge(): AccountMerge? = data(get(getUdbUrl("api/udb/user/account/merge")))

    class AccountMerge(val accountMerging: Boolean)

    /**
     * reified T keeps the concrete type in the TypeToken, so, for example, TzBaseModel<LoginModel>
     * is decoded into a real LoginModel.
     */
    private inline fun <reified T> parse(json: String): TzBaseModel<T>? =
        Gson().fromJson(json, object : TypeToken<TzBaseModel<T>>() {}.type)

    /** The answer's data; a status other than success fails the request with its code. */
    private suspend inline fun <reified T> data(json: String): T? {
        // A null parse returns null without checking any status.
        val model = parse<T>(json) ?: return null
        return withContext(Dispatchers.IO) {
            // Success is code "0", status "0" or code "SUCCESS"; any one of them is enough.
            if (model.code == "0" || model.status == "0" || model.code == "SUCCESS") {
                // Each successful answer passes its userIdentitytraceId to handleIdentityChanged
                // before the payload is returned.
                handleIdentityChanged(model.userIdentitytraceId)
                model.data
            } else {
                // The error code falls back from code to status to "ERROR", and the message from
                // msg to message to "ERROR"; status "5" with msg "x" gives HttpError("5", "x").
                cancel(HttpError(model.code ?: model.status ?: "ERROR", model.msg ?: model.message ?: "ERROR"))
                // Suspends until the cancellation set just above is thrown, so this branch never
                // returns a value.
                awaitCancellation()
            }
        }
    }
}

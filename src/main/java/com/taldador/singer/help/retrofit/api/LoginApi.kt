/*
 * Declares the account and login endpoints as a Retrofit service interface. The endpoints cover
 * image and SMS verification codes, phone-code, password, one-key and WeChat login, phone binding,
 * account listing and switching, and password reset. Each method only builds a Call, and nothing
 * is sent until the caller runs execute or enqueue on it. Every method takes its headers per call
 * as a HashMap, so the caller must supply them each time. POST methods send their map as a
 * form-encoded body, while GET methods append it to the query string.
 */
package com.taldador.singer.help.retrofit.api

import com.taldador.singer.login.model.AccountListBean
import com.taldador.singer.login.model.LoginPasswordBean
import com.taldador.singer.login.model.TzBaseModel
import com.taldador.singer.login.model.UserModel
import java.util.HashMap
import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * Paths without a leading slash resolve against the base URL's path. switchAccount starts with a
 * slash, so it resolves from the host root and drops any path in the base URL. Retrofit rejects a
 * null value in a FieldMap, QueryMap or HeaderMap when it builds the request, so the Any? values
 * that imgCode accepts must still be non-null at call time.
 */
interface LoginApi {
    /**
     * 获取图片验证码
     */
    @FormUrlEncoded
    @POST("api/udb/verifycode/get/imagecode")
    fun imgCode(
        @FieldMap opt: Map<String, @JvmSuppressWildcards Any?>,
        @HeaderMap headers: HashMap<String, String>
    ): Call<UserModel>

    /**
     * 验证验证码
     */
    @GET("api/udb/verifycode/verifySmsCode")
    fun getVerifySmsCode(
        @QueryMap opt: HashMap<String, String>,
        @HeaderMap headers: HashMap<String, String>
    ): Call<UserModel>

    /**
     * 发送验证码
     */
    @GET("api/udb/verifycode/get/smscode")
    fun sendCode(
        @QueryMap opt: HashMap<String, String>,
        @HeaderMap headers: HashMap<String, String>
    ): Call<TzBaseModel<Any>>

    /**
     * 手机验证码登陆
     */
    @GET("api/udb/login/phone/login")
    fun codeLogin(
        @QueryMap opt: HashMap<String, String>,
        @HeaderMap headers: HashMap<String, String>
    ): Call<UserModel>


    /**
     * 账号密码登陆
     */
    @FormUrlEncoded
    @POST("api/udb/login/standard")
    fun accountPasswordLogin(
        @FieldMap opt: HashMap<String, String>,
        @HeaderMap headers: HashMap<String, String>
    ): Call<TzBaseModel<LoginPasswordBean?>>

    /**
     * 一健登陸
     */
    @FormUrlEncoded
    @POST("api/udb/login/onekey")
    fun oneKeyLogin(
        @FieldMap opt: HashMap<String, String>,
        @HeaderMap headers: HashMap<String, String>
    ): Call<UserModel>

    /**
     * 微信授权登陸
     */
    @FormUrlEncoded
    @POST("api/udb/login/app/wechat")
    fun wechatLogin(
        @FieldMap opt: HashMap<String, String>,
        @HeaderMap headers: HashMap<String, String>
    ): Call<UserModel>

    /**
     * 绑定手机号
     */
    @FormUrlEncoded
    @POST("api/udb/login/wechat/bindphone")
    fun bindPhone(
        @FieldMap opt: HashMap<String, String>,
        @HeaderMap headers: HashMap<String, String>
    ): Call<UserModel>

    /**
     * 获取用户账号列表
     */
    @FormUrlEncoded
    @POST("api/udb/user/account/list")
    fun getAccountList(
        @FieldMap opt: HashMap<String, String>,
        @HeaderMap headers: HashMap<String, String>
    ): Call<TzBaseModel<AccountListBean>>

    /**
     * 切换用户登陆
     */
    @FormUrlEncoded
    @POST("/api/udb/login/account")
    fun switchAccount(
        @FieldMap opt: HashMap<String, String>,
        @HeaderMap headers: HashMap<String, String>
    ): Call<UserModel>


    /**
     * 重置密码
     */
    @FormUrlEncoded
    @POST("api/udb/user/reset/phone/password")
    fun resetPassword(
        @FieldMap opt: HashMap<String, String>,
        @HeaderMap headers: HashMap<String, String>
    ): Call<UserModel>
}

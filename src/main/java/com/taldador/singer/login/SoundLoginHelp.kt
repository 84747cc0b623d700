/*
 * Runs login and phone requests through Retrofit and acts on their results in enqueue callbacks.
 * wxLogin and wxBindPhone show loading, post a string map to LoginApi, and on status "0" store the
 * token and VIP flag, then call toSoundUdbLogin. That method confirms with SoundApi, stores the
 * returned values, routes to the main screen and finishes the activity. LoginApi calls treat "0"
 * as success while SoundApi calls expect "100". The three methods that show or hide loading cast
 * the activity to BaseActivity, so they must be given one.
 */
package com.taldador.singer.login

import android.app.Activity
import android.content.Context

import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.out.proxy.yjyz.YJYZ
import com.taldador.common.util.MLog
import com.taldador.common.util.MToast
import com.taldador.singer.base.BaseActivity
import com.taldador.singer.help.event.LoginCodeMessage
import com.taldador.singer.help.retrofit.RetrofitConstant
import com.taldador.singer.help.retrofit.RetrofitHelp
import com.taldador.singer.help.retrofit.api.LoginApi
import com.taldador.singer.help.retrofit.api.SoundApi
import com.taldador.singer.help.retrofit.bean.BindPhoneBean
import com.taldador.singer.login.activity.LoginCodeActivity
import com.taldador.singer.login.model.TzBaseModel
import com.taldador.singer.login.model.UserModel
import com.taldador.thirdlib.mmkv.SPUtil

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.greenrobot.eventbus.EventBus

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object SoundLoginHelp {

    /**
     * 更新手机号
     * @param activity
     * @param phoneNumber
     * @param code
     */
    fun updatePhoneNumber(activity: Activity, phoneNumber: String , code : String) {
        val mSound = RetrofitHelp.instance.apiService(SoundApi::class.java, RetrofitConstant.SOUND_BASE_URL)
        val gson = Gson()
        // The bean is serialized with Gson and sent as a JSON body, unlike the LoginApi calls,
        // which send a string map.
        val bindPhoneBean = BindPhoneBean(phoneNumber , code)
        val requestBody = gson.toJson(bindPhoneBean).toRequestBody(
            "application/json;charset=utf-8".toMediaTypeOrNull()
        )
        // This call sends the soundHeads header set, the same one toSoundUdbLogin uses, while the
        // Wx methods send udbCodeHeads.
        mSound.updatePhoneNumber(requestBody, LoginHelper.soundHeads(activity)).enqueue(object : Callback<TzBaseModel<Any>> {
            override fun onResponse(call: Call<TzBaseModel<Any>>, response: Response<TzBaseModel<Any>>) {
                MLog.d("更新手机号发送返回 = ${response.body()}")
                val responseData = response.body()
                // Because the safe call makes a null body compare unequal to "100", a missing body
                // lands in the else branch.
                if (responseData?.status.equals("100")) {
                    // Status 100 alone changes nothing: the phone is saved and the event posted
                    // only when data is the Boolean true, and any other data ends without a
                    // message.
                    if (responseData?.data is Boolean && responseData.data == true){
                        MToast.shortShow("修改成功")
                        MLog.d("更新手机号发送成功")
                        SPUtil.put(Constant.ACCOUNT_PHONE, phoneNumber)
                        // The event is posted after the number is stored, so a listener reacting
                        // to PhoneModify reads the new value.
                        EventBus.getDefault().post(LoginCodeMessage("PhoneModify"))
                    }
                } else {
                    MToast.shortShow(responseData?.msg)
                    MLog.d("status = $responseData")
                }
            }

            // A network failure only logs, so the stored phone stays unchanged and no toast
            // appears.
            override fun onFailure(call: Call<TzBaseModel<Any>>, t: Throwable) {
                MLog.d("验证码验证失败 ")
            }
        })
    }

    /**
     * 发送微信验证码
     * @param context
     * @param phone
     * @param token
     */
    fun sendWxCode(context: Context, phone: String , token: String) {
        RetrofitHelp.instance.apiService(SoundApi::class.java, RetrofitConstant.SOUND_BASE_URL).run {
            // A non-100 status is the only outcome the user sees, as a toast of the server msg;
            // success and network failure only log.
            wxCode(phone, LoginHelper.udbCodeHeads(context)).enqueue(object : Callback<UserModel> {
                override fun onResponse(call: Call<UserModel>, response: Response<UserModel>) {
                    MLog.d("Sound验证码发送返回 = ${response.body()}")
                    val responseData = response.body()
                    when (responseData?.status) {
                        "100" -> {
                            MLog.d("Sound验证码发送成功")
                        }
                        else -> {
                            MToast.shortShow(responseData?.msg)
                            MLog.d("status = addition =$responseData")
                        }
                    }
                }

                override fun onFailure(call: Call<UserModel>, t: Throwable) {
                    MLog.d("验证码验证失败 ")
                }
            })
        }

    }

    /**
     * 微信登录
     * @param message
     */
    fun wxLogin(activity: Activity, message: String) {
        (activity as BaseActivity).run {
            // Loading is not hidden on the "0" path here, because toSoundUdbLogin hides it when
            // its own request returns.
            onShowLoading("")
        }
        val api = RetrofitHelp.instance.apiService(
            LoginApi::class.java
        ) as LoginApi
        val hashMap = HashMap<String, String>()
        // The caller's message is sent under the code key as the only body field.
        hashMap["code"] = message
        api.wechatLogin(hashMap, LoginHelper.udbCodeHeads(activity)).enqueue(object : Callback<UserModel> {
            override fun onResponse(call: Call<UserModel>, response: Response<UserModel>) {
                MLog.d("微信登录发送返回 = ${response.body()}")
                val responseData = response.body()
                when (responseData?.status) {
                    "0" -> {
                        // These values come from LoginApi; toSoundUdbLogin then overwrites both on
                        // success or blanks the token on failure.
                        SPUtil.put(Constant.TOKEN, responseData.data.token)
                        SPUtil.put(Constant.VIP, responseData.data.isVip)
                        toSoundUdbLogin(activity)
                        MLog.d("微信登录成功")
                    }
                    "V1004" -> {
                        (activity as BaseActivity).run {
                            onHideLoading()
                        }
                        MToast.shortShow(responseData.msg)
                    }
                    "V1010" -> {
                        (activity as BaseActivity).run {
                            onHideLoading()
                        }
                        // On V1010 the flow switches to phone binding: the code screen opens in
                        // LOGIN_BIND_PHONE_TYPE and msg is passed under the TOKEN extra as the
                        // bind ticket.
                        ARouter.getInstance().build("/login/loginCodeActivity").withInt(
                            LoginCodeActivity.UI_TYPE, LoginCodeActivity.LOGIN_BIND_PHONE_TYPE)
                            .withString(Constant.TOKEN, responseData.msg)
                            .navigation()
                        // Both the auth screen and the current activity close, leaving the code
                        // screen on top.
                        YJYZ.finishAuthActivity()
                        activity.finish()
                    }
                    else -> {
                        (activity as BaseActivity).run {
                            onHideLoading()
                        }
                        // A null body also reaches this branch, and the string template then
                        // prints msg as null.
                        MToast.shortShow("微信登录异常${responseData?.msg}")
                        MLog.d("status = $responseData")
                    }
                }
            }

            // Unlike the server-error branches, a network failure shows no toast, only hides
            // loading.
            override fun onFailure(call: Call<UserModel>, t: Throwable) {
                MLog.d("登录验证失败 ")
                (activity as BaseActivity).run {
                    onHideLoading()
                }
            }
        })
    }


    /**
     * 微信绑定手机号
     * @param phone
     * @param checkCode
     * @param token
     */
    fun wxBindPhone(activity: Activity, phone: String, checkCode: String, token: String) {
        (activity as BaseActivity).run {
            onShowLoading("")
        }
        val api = RetrofitHelp.instance.apiService(
            LoginApi::class.java
        ) as LoginApi
        // Headers are built from the application context rather than from the activity itself.
        val mHead = LoginHelper.udbCodeHeads(activity.applicationContext)
        val hashMap = HashMap<String, String>()
        // The ticket, phone and SMS code go together in one map to bindPhone.
        hashMap["ticket"] = token
        hashMap["phone"] = phone
        hashMap["code"] = checkCode
        api.bindPhone(hashMap, mHead).enqueue(object : Callback<UserModel> {
            override fun onResponse(call: Call<UserModel>, response: Response<UserModel>) {
                MLog.e("微信号码绑定发送返回 = ${response.body()}")
                val responseData = response.body()
                when (responseData?.status) {
                    "0" -> {
                        SPUtil.put(Constant.TOKEN, responseData.data.token)
                        SPUtil.put(Constant.VIP, responseData.data.isVip)
                        toSoundUdbLogin(activity)
                        MLog.e("微信号码绑定成功")
                    }
                    "V1004" -> {
                        (activity as BaseActivity).run {
                            onHideLoading()
                        }
                        MToast.shortShow(responseData.msg)
                    }
                    else -> {
                        (activity as BaseActivity).run {
                            onHideLoading()
                        }
                        MToast.shortShow("微信号码绑定异常")
                        MLog.e("status = $responseData")
                    }
                }
            }

            override fun onFailure(call: Call<UserModel>, t: Throwable) {
                MLog.d("微信号码绑定失败 ")
                (activity as BaseActivity).run {
                    onHideLoading()
                }
            }
        })
    }

    /**
     * 进行Sound登录
     */
    fun toSoundUdbLogin(activity: Activity) {
        RetrofitHelp.instance.apiService(SoundApi::class.java, RetrofitConstant.SOUND_BASE_URL).run {
            onSoundUdbLogin(LoginHelper.soundHeads(activity)).enqueue(object :
                Callback<UserModel> {
                override fun onResponse(
                    call: Call<UserModel>,
                    response: Response<UserModel>
                ) {
                    MLog.d("Sound登录发送返回 = ${response.body()}")
                    (activity as BaseActivity).run {
                        onHideLoading()
                    }
                    val responseData = response.body()
                    when (responseData?.status) {
                        "100" -> {
                            // The Sound response replaces the VIP flag and token stored by the
                            // earlier LoginApi step.
                            SPUtil.put(Constant.VIP, responseData.data.isVip)
                            SPUtil.put(Constant.TOKEN, responseData.data.token)
                            ARouter.getInstance().build("/home/mainActivity")
                                .navigation()
                            YJYZ.finishAuthActivity()
                            // The main screen is routed to first; RESULT_OK then tells any caller
                            // that started this activity for a result that login completed.
                            activity.setResult(Activity.RESULT_OK)
                            activity.finish()
                            MLog.d("Sound登录成功")
                        }
                        else -> {
                            // Any non-100 status, including a null body, blanks the stored token,
                            // undoing the value saved by the LoginApi step.
                            SPUtil.put(Constant.TOKEN, "")
                            MToast.shortShow(responseData?.msg ?: "Sound登录异常")
                            MLog.d("status = $responseData")
                        }
                    }
                }

                // A network failure hides loading and clears the token, as a refused login does.
                override fun onFailure(call: Call<UserModel>, t: Throwable) {
                    MLog.d("Sound登录失败 ")
                    SPUtil.put(Constant.TOKEN, "")
                    (activity as BaseActivity).run {
                        onHideLoading()
                    }
                }
            })
        }
    }


}

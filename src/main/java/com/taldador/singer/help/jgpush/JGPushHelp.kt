/*
 * Links the device's push alias to the signed-in user. It sets the alias locally through the push
 * SDK, then reports the same id to the sound service with an asynchronous Retrofit call. The
 * outcome is only logged; nothing is returned or retried.
 */
package com.taldador.singer.help.jgpush

import android.content.Context

import cn.jpush.android.api.JPushInterface

import com.taldador.common.util.MLog
import com.taldador.singer.help.retrofit.RetrofitConstant
import com.taldador.singer.help.retrofit.RetrofitHelp
import com.taldador.singer.help.retrofit.api.SoundApi
import com.taldador.singer.login.LoginHelper
import com.taldador.singer.login.model.UserModel

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 *  极光推送关联用户
 */
object JGPushHelp {

    fun relationJPush(context: Context, jPushId: String) {
        MLog.d("alias = $jPushId")
        // The 0 is the request sequence number the push SDK takes for this alias operation.
        JPushInterface.setAlias(context, 0, jPushId)
        val api = RetrofitHelp.instance.apiService(
            SoundApi::class.java,
            RetrofitConstant.SOUND_BASE_URL
        )
        api.relationJPush(jPushId, LoginHelper.soundHeads(context)).enqueue(object :
            Callback<UserModel?> {
            override fun onResponse(
                call: Call<UserModel?>,
                response: Response<UserModel?>
            ) {
                MLog.d("极光关联返回 = ${response.body()}")
                val model = response.body()
                // Only status "100" counts as success. A null body, such as after an HTTP error
                // response, reaches the else branch and logs null.
                if (model?.status == "100") {
                    MLog.d("极光关联成功")
                }else{
                    MLog.d("status = $model")
                }
            }

            override fun onFailure(call: Call<UserModel?>, t: Throwable) {
                MLog.d("极光关联失败")
            }

        })
    }
}

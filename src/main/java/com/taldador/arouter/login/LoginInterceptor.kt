/*
 * ARouter interceptor that passes each navigation on through onContinue, but only while isLogin is
 * true and a callback exists.
 */
package com.taldador.arouter.login

import android.content.Context

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor

class LoginInterceptor : IInterceptor {
    var mContext: Context? = null

    var isLogin: Boolean = true;

    /**
     * isLogin starts true, so every navigation goes on unless something sets it false.
     */
    override fun process(postcard: Postcard?, callback: InterceptorCallback?) {
        if (isLogin && null != callback) {
            callback.onContinue(postcard)
        }
    }

    override fun init(context: Context?) {
        mContext = context
    }

}

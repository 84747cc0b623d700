/*
 * Keeps login-screen state in observable fields for data binding. msgCodeVisible and loginEnable
 * compute their value in get() from username and code, which they list as dependencies, so bound
 * views re-read them whenever an input changes. getPrivateTip returns a lazily built, styled
 * agreement text.
 */
package com.taldador.singer.login.model

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import com.taldador.singer.util.UIUtils
import com.taldador.common.util.isMobile
import com.taldador.singer.help.databind.BooleanObservableField
import com.taldador.singer.help.databind.StringObservableField

class LoginViewModel:ViewModel() {
    var username = StringObservableField()
    var code = StringObservableField()
    var msgCodeStatus = BooleanObservableField(true)
    var checkPrivate = BooleanObservableField(false)//是否勾选隐私协议
    var msgCodeValue = StringObservableField("获取验证码")
    /**
     * Yields VISIBLE only for a non-empty username that passes isMobile, otherwise GONE.
     */
    var msgCodeVisible = object:ObservableInt(username){
        override fun get(): Int {
            return if(username.get().isNotEmpty() && username.get().isMobile()){
                View.VISIBLE
            }else{
                View.GONE
            }
        }
    }
    var bindPhoneVisible = ObservableInt(View.VISIBLE)
    var phoneLoginTitle = StringObservableField("手机验证码登录")

    var loginEnable = object: ObservableBoolean(username,code){
        override fun get(): Boolean {
            return username.get().isNotEmpty() && code.get().isNotEmpty()
        }
    }

    /**
     * Renames the delegated property's JVM getter, which would otherwise clash with the explicit
     * getPrivateTip().
     */
    @get:JvmName("privateTipLazy")
    private val privateTip by lazy {
        SpannableStringBuilder("登录即表明同意").apply {
            // Each start mark is the length before appending. The 7-character prefix gives start
            // 7, so the first span covers [7,13), and after "和" the second covers [14,20).
            val start = length
            val ysxy = "《用户协议》"
            append(ysxy)
            // EXCLUSIVE_EXCLUSIVE keeps later appends such as "和" out of the span, and
            // updateDrawState drops the default underline and sets the link color.
            setSpan(object :ClickableSpan(){
                override fun onClick(widget: View) {
                    if(UIUtils.isFastClick()){return}
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.apply {
                        color = Color.parseColor("#4E87C6")
                        isUnderlineText = false
                    }

                }
            },start,length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            append("和")
            val start2 = length
            val privite = "《隐私政策》"
            append(privite)

            setSpan(object :ClickableSpan(){
                override fun onClick(widget: View) {
                    if(UIUtils.isFastClick()){return}
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.apply {
                        color = Color.parseColor("#4E87C6")
                        isUnderlineText = false
                    }

                }
            },start2,length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * Returns the same builder on every call, built on first access.
     */
    fun getPrivateTip():SpannableStringBuilder{
        return privateTip
    }

}

/*
 * Shows a login choice screen whose three buttons each check network availability and an agreement
 * checkbox before starting WeChat authorization or routing to the code or password login page. The
 * agreement line is a spannable string with two clickable ranges that open web pages through
 * ARouter. The activity registers with the default EventBus in onCreate and unregisters in
 * onDestroy. While registered, it passes a WeChat code event to SoundLoginHelp and finishes on a
 * close event. initData must run before initView, because every listener reads the binding that
 * initData inflates.
 */
package com.taldador.singer.login.activity

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.animation.AnimationUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.taldador.common.evenbus.EventConstant
import com.taldador.common.evenbus.MessageEvent
import com.taldador.common.util.MToast
import com.taldador.singer.R
import com.taldador.singer.base.BaseActivity
import com.taldador.singer.databinding.LoginSelectActivityBinding
import com.taldador.singer.login.SoundLoginHelp
import com.taldador.singer.util.NetWorkUtil
import com.taldador.singer.wxapi.WXHelp
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 登录类型选择页（微信登录、验证码登录和账号密码登录）
 */
class LoginSelectActivity : BaseActivity() {

    /**
     * Assigned in initData; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: LoginSelectActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before any view exists so events are received for the whole lifetime; paired
        // with the unregister in onDestroy.
        EventBus.getDefault().register(this)
        initData()
        initView()
    }

    private fun initView() {

        // INVISIBLE rather than GONE keeps the tip's layout space, so nearby views do not shift
        // when the box is toggled.
        binding.loginAgreementCb.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked)
                binding.loginSelectTipTv.visibility = View.INVISIBLE
            else
                binding.loginSelectTipTv.visibility = View.VISIBLE
        }

        binding.loginAgreementTv.text = getAgreementString()
        // A transparent highlight stops a tapped link from painting a background block.
        binding.loginAgreementTv.highlightColor = resources.getColor(R.color.transparent)
        // Without LinkMovementMethod the TextView does not pass taps to its ClickableSpans.
        binding.loginAgreementTv.movementMethod = LinkMovementMethod.getInstance()


        // Network is checked first, so the toast appears even when the agreement is unchecked;
        // only when both checks pass does login start, otherwise the tip shakes.
        binding.loginSelectWx.setOnClickListener {
            if (!NetWorkUtil.isNetworkAvailable(this))
                MToast.shortShow("网络异常，请确认网络情况")
            else if (binding.loginAgreementCb.isChecked)
                // Events of type WX_LOGIN_CODE are handled in onReceiveWXCode.
                WXHelp.wake(applicationContext)
            else
                tipsAnimation()
        }

        binding.loginOther.setOnClickListener {
            if (!NetWorkUtil.isNetworkAvailable(this))
                MToast.shortShow("网络异常，请确认网络情况")
            else if (binding.loginAgreementCb.isChecked)
                ARouter.getInstance().build("/login/loginCodeActivity").navigation()
            else
                tipsAnimation()
        }

        binding.loginAccountPassword.setOnClickListener {
            if (!NetWorkUtil.isNetworkAvailable(this))
                MToast.shortShow("网络异常，请确认网络情况")
            else if (binding.loginAgreementCb.isChecked)
                ARouter.getInstance().build("/login/AccountLoginActivity").navigation()
            else
                tipsAnimation()
        }


    }

    private fun initData() {
        binding = LoginSelectActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private fun getAgreementString(): SpannableStringBuilder {
        val ssb = SpannableStringBuilder()
        val text = "我已阅读并同意《用户协议》和《隐私政策》"
        ssb.append(text)
        // Each span routes to the same web page activity and differs only in the web_url extra.
        val span = object : ClickableSpan() {
            override fun onClick(view: View) {
                ARouter.getInstance().build("/login/AgentWebActivity")
                    .withString(
                        "web_url", "https://res.vendor.example/res/app/category/%E7%94%A8%E6%88%B7%E5%8D%8F%E8%AE%AE.html"
                    )
                    .withBoolean(
                        "addition_url", false
                    ).withBoolean(
                        "needDialog", false
                    ).withBoolean(
                        "agreement", true
                    ).navigation()
            }

            // super is not called, so the default underline and link color are replaced by this
            // color alone.
            override fun updateDrawState(ds: TextPaint) {
                ds.apply {
                    color = Color.parseColor("#EB4B35")
                }
            }
        }
        val span1 = object : ClickableSpan() {
            override fun onClick(view: View) {
                ARouter.getInstance().build("/login/AgentWebActivity")
                    .withString(
                        "web_url", "https://res.vendor.example/res/app/category/%E9%9A%90%E7%A7%81%E6%94%BF%E7%AD%96.html"
                    )
                    .withBoolean(
                        "addition_url", false
                    ).withBoolean(
                        "needDialog", false
                    ).withBoolean(
                        "agreement", true
                    ).navigation()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.apply {
                    color = Color.parseColor("#EB4B35")
                }
            }
        }

        val span2 = object : ClickableSpan() {
            override fun onClick(view: View) {
                ARouter.getInstance().build("/login/securityProtocolActivity")
                    .withInt("security_type", 2).navigation()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.apply {
                    color = Color.parseColor("#EB4B35")
                }
            }
        }
        // Each bracketed title is six characters, brackets included; here start is 7, so the span
        // covers 7 to 13, and the second title gives 14 to 20.
        var start = text.indexOf("《用户协议》")
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the clickable range.
        ssb.setSpan(span, start, start + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)


        start = text.indexOf("《隐私政策》")
        ssb.setSpan(span1, start, start + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return ssb
    }

    /**
     * 未勾选协议时抖动提示
     */
    private fun tipsAnimation() {
        // The shake animation is loaded again on each call and played on the tip text.
        val animation =
            AnimationUtils.loadAnimation(this, R.anim.widget_shake_left_right)
        binding.loginSelectTipTv.startAnimation(animation)
    }

    /**
     * eventbus：微信授权码登录与关闭页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveWXCode(event: MessageEvent) {
        // The two checks are independent; an event that matches neither is ignored.
        if (event.type == EventConstant.WX_LOGIN_CODE) {
            SoundLoginHelp.wxLogin(this, event.message)
        }
        // Both the type and the message must match before the page closes.
        if (event.type == EventConstant.FLASH_ACTIVITY && event.message == EventConstant.CLOSE_ACTIVITY) {
            finish()
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        // This clears every sticky event held by the default bus, not only the ones this page
        // used.
        EventBus.getDefault().removeAllStickyEvents()
        super.onDestroy()
    }
}

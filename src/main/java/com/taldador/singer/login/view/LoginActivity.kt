/*
 * Shows the login screen with WX and phone login buttons, an agreement checkbox and clickable
 * agreement links, and hands the login work to LoginViewModel. initData registers for the WX login
 * event and forwards its data to wxLogin. initView observes two results: on loginResult code
 * "1012" it broadcasts a login event, returns RESULT_OK and closes, and on codeResult "V1010" it
 * opens the code screen in bind-phone mode with bindTicket. Both login buttons stay blocked until
 * the checkbox is selected.
 */
package com.taldador.singer.login.view

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.taldador.singer.R
import com.taldador.singer.config.AppConfig
import com.taldador.singer.databinding.ActivityLoginBinding
import com.taldador.singer.event.EventData
import com.taldador.singer.event.Events
import com.taldador.singer.event.registerEvent
import com.taldador.singer.ext.showOrHideSoftKeyBoard
import com.taldador.singer.h5.WebViewActivity
import com.taldador.singer.login.viewModel.LoginViewModel
import com.taldador.singer.wxapi.WXHelp
import com.tz.tzbaselib.TzDBActivity
import com.tz.tzbaselib.impl.EmptyAppbar

class LoginActivity : TzDBActivity<LoginViewModel, ActivityLoginBinding>(), View.OnClickListener {

    /**
     * Built on first use from this activity's viewModelStore with the application factory, so
     * repeated reads return the same LoginViewModel instance.
     */
    override val mainViewModel by lazy {
        ViewModelProvider(
            viewModelStore, ViewModelProvider.AndroidViewModelFactory(application)
        ).get(LoginViewModel::class.java)
    }

    /**
     * contentView is cast to ViewGroup, so it must be one when this lazy value is first read.
     */
    override val topBarView: View by lazy { EmptyAppbar(this).createAppBar(contentView as ViewGroup).build() }

    override fun initData() {
        mainViewModel.initData()
        // Only events whose code is "1062" reach wxLogin, with data passed in its string form;
        // other codes do nothing.
        registerEvent(this, Events.loginWxEvent) {
            if (code == "1062") {
                // 微信登录
                mainViewModel.wxLogin(data.toString())
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so loading shown before the activity lost the foreground is hidden
        // when it comes back.
        mainViewModel.hideLoading()
    }

    override fun bindLayoutId() = R.layout.activity_login

    override fun initView(view: View) {
        // Both statements are skipped when the binding is null; the model is assigned before the
        // listeners are attached.
        mainDataBinding?.model = mainViewModel
        mainDataBinding?.apply {
            // Forces the WX button visible whatever visibility the layout gives it.
            btWeixin.visibility = View.VISIBLE
            btWeixin.setOnClickListener(this@LoginActivity)
            btnLoginPhone.setOnClickListener(this@LoginActivity)
            ivCheck.setOnClickListener(this@LoginActivity)
            // Hides the soft keyboard for the clicked view before finishing.
            ivBack.setOnClickListener {
                showOrHideSoftKeyBoard(it, false)
                finish()
            }

            setAgreementStyle(tvXieyi)
        }

        // Only code "1012" is handled: the code posts EventData with that code and empty data to
        // loginEvent, sets RESULT_OK for startForResult callers, then finishes. Other codes leave
        // the screen open.
        mainViewModel.loginResult.observe(this) {
            if (it.code == "1012") {
                Events.loginEvent.value.postValue(EventData("1012", ""))
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
        // On "V1010" the code opens "/login/code" in bind-phone mode and passes bindTicket under
        // the "token" key; this activity stays open.
        mainViewModel.codeResult.observe(this) {
            if (it == "V1010") {
                toActivity(
                    "/login/code",
                    mutableMapOf(
                        LoginCodeActivity.UI_TYPE to LoginCodeActivity.LOGIN_BIND_PHONE_TYPE,

                        "token" to mainViewModel.bindTicket
                    )
                )
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.bt_weixin -> {
                // checkPrivate returns true when the box is unticked, so this early return blocks
                // login until consent is given.
                if (checkPrivate()) return
                // launchWhenCreated runs the block once the lifecycle is at least CREATED and
                // suspends it while the lifecycle is below that state.
                lifecycleScope.launchWhenCreated {
                    WXHelp.wake(applicationContext)
                }
            }

            R.id.iv_check -> {
                // Toggles the checkbox; its selected state is the consent flag that checkPrivate
                // reads.
                v!!.isSelected = !(v.isSelected)
            }

            R.id.btn_login_phone -> {
                if (checkPrivate()) return
                // Opens the code screen with no extra parameters, unlike the bind-phone route.
                replaceActivity("/login/code")
            }

        }
    }

    private fun checkPrivate(): Boolean {
        // A null binding also counts as unticked, because only an exact true passes.
        if (mainDataBinding?.ivCheck?.isSelected != true) {
            toast("请阅读并勾选用户协议及隐私政策")
            return true
        }
        return false
    }

    private fun setAgreementStyle(tv: TextView) {

        // 初始化SpannableStringBuilder并调用创建混合文本的方法
        val builder = SpannableStringBuilder()
        builder.append("我已阅读并同意《用户协议》《隐私政策》")
        // 创建 ClickableSpan 用于混合文本中的用户协议链接
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebViewActivity.startNoTitle(
                    this@LoginActivity, AppConfig.USER_AGREEMENT
                )
            }

            /**
             * 为扩展的 paint 传递适当的字符串状态派生值，
             * 如链接的颜色
             */
            override fun updateDrawState(paint: TextPaint) {
                paint.color = Color.parseColor("#00D1FF") // 设置文本颜色
                tv.highlightColor = Color.parseColor("#00000000") // 重写点击效果而不是用作背景的高亮颜色
            }
        }
        // Uses the same colour and highlight as the first span but opens the privacy page at a
        // fixed address instead of an AppConfig value.
        val clickableSpan1 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebViewActivity.startNoTitle(
                    this@LoginActivity, "https://res.vendor.example/special/statement/APP/mk-privacy.html"
                )
            }

            /**
             * 为扩展的 paint 传递适当的字符串状态派生值，
             * 如链接的颜色
             */
            override fun updateDrawState(paint: TextPaint) {
                paint.color = Color.parseColor("#00D1FF") // 设置文本颜色
                tv.highlightColor = Color.parseColor("#00000000") // 重写点击效果而不是用作背景的高亮颜色
            }
        }

        // Ranges index the 19-character text: 《用户协议》 spans 7 to 13 and 《隐私政策》 spans 13 to 19, so
        // any edit to the text needs both ranges recomputed.
        builder.setSpan(clickableSpan, 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // End indices are exclusive, so the two spans meet at 13 without overlapping;
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the span.
        builder.setSpan(clickableSpan1, 13, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        tv.text = builder

        // 使TextView中的ClickableSpan生效，否则TextView会变成无效文本，无法点击ClickableSpan。
        tv.movementMethod = LinkMovementMethod.getInstance() // 设置TextView可点击
    }

    companion object {
        private const val REQUESTCODE = 1


        /**
         * Starts login for a result and carries params under "webViewParams"; the caller gets
         * reqCodeWebView back with the result set when the activity finishes.
         */
        fun startForResult(activity: Activity, params: String, reqCodeWebView: Int) {
            val intent = Intent()
            intent.setClass(activity, LoginActivity::class.java)
            // CLEAR_TOP closes any activities above an existing LoginActivity in the task rather
            // than stacking another copy on top of them.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra("webViewParams", params)
            activity.startActivityForResult(intent, reqCodeWebView)
        }

        /**
         * 带请求码登录
         * @param activity
         * @param requestCode
         */
        fun startForResult(activity: Activity, requestCode: Int) {
            val intent = Intent()
            intent.setClass(activity, LoginActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            activity.startActivityForResult(intent, requestCode)
        }

        /**
         * 快捷登录绑定手机号请求码
         */
        const val PHONE_BIND_SHORT_CUT_CODE = 1005

        const val REQ_CODE_WEB_VIEW = 2001

        const val SET_REQUEST_CODE_PHONE = 100

        /**
         * 验证码登录编辑页
         */
        const val PHONE_CODE_LOGIN_CODE = 101

        /**
         * 账号登录编辑页
         */
        const val PHONE_ACOUNT_LOGIN_CODE = 102
    }

}

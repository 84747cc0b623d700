/*
 * Runs a phone-number screen that serves three modes chosen by an intent extra: verification-code
 * login, binding a phone to an existing account with a token from the previous page, and changing
 * the bound phone. initData must run first because it builds the binding, creates the view model
 * and reads the mode that initView then uses to set titles and toolbar visibility. ProxyClick
 * receives taps from the layout, validates input and hands requests to LoginHelper or
 * SoundLoginHelp, then starts a 60-second resend countdown that the shared sendMsgCoded flag
 * enforces. EventBus messages can open an image-code dialog that resends the request, or close the
 * screen.
 */
package com.taldador.singer.login.activity

import android.graphics.Bitmap
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.taldador.common.util.MLog
import com.taldador.common.util.MToast
import com.taldador.singer.ext.getImgFromBase64String
import com.taldador.common.util.isMobile
import com.taldador.common.util.showToast
import com.taldador.singer.R
import com.taldador.singer.base.BaseActivity
import com.taldador.singer.databinding.LoginPhoneCodeActvityBinding
import com.taldador.singer.help.event.LoginCodeMessage
import com.taldador.singer.login.LoginHelper
import com.taldador.singer.login.SoundLoginHelp
import com.taldador.singer.login.dialog.ImageCodeDialog
import com.taldador.singer.login.model.LoginViewModel
import com.taldador.singer.login.widget.CodeInputView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LoginCodeActivity : BaseActivity() {

    /**
     * UI_TYPE is the intent extra key and the other three are its mode values; they are mutable
     * vars, so any caller could change them.
     */
    companion object {
        var UI_TYPE = "uiType"
        var LOGIN_CODE_TYPE = 0 // 验证码登录
        var LOGIN_BIND_PHONE_TYPE = 1 // 绑定手机号
        var LOGIN_MODIFY_PHONE_TYPE = 2 // 更换手机号
    }

    // 当前页面的 ui type
    private var uiType = LOGIN_CODE_TYPE

    /**
     * Assigned in initData, so no method may touch it before initData has run.
     */
    private lateinit var binding: LoginPhoneCodeActvityBinding
    lateinit var viewModel: LoginViewModel

    /**
     * Blocks repeat code requests: set to true when a request is sent and set back to false only
     * by the countdown's onFinish.
     */
    var sendMsgCoded = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
        initView()
        // Registered after the view exists so that events delivered on the main thread find
        // binding and viewModel ready; onDestroy unregisters it.
        EventBus.getDefault().register(this)
        initListener()
    }

    private fun initListener() {
        binding.toolbarLayout.settingsTitleTv.text = ""
        binding.toolbarLayout.settingsBackBtn.setOnClickListener {
            finish()
        }
        // The click handler does nothing, and initView hides this view in every mode.
        binding.tvSwitchEnvironment.setOnClickListener {
        }
    }


    /**
     * A mode value outside the three known ones skips every branch and only hides the environment
     * switch.
     */
    private fun initView() {
        if (uiType == LOGIN_CODE_TYPE) {
            binding.toolbarLayout.root.visibility = View.VISIBLE
            viewModel.bindPhoneVisible.set(View.GONE)
        }
        // 绑定手机号页面
        else if (uiType == LOGIN_BIND_PHONE_TYPE) {
            binding.toolbarLayout.root.visibility = View.GONE
            viewModel.phoneLoginTitle.set("绑定手机号")
        }
        // 修改手机号
        else if (uiType == LOGIN_MODIFY_PHONE_TYPE) {
            viewModel.phoneLoginTitle.set("修改绑定手机号")
            viewModel.bindPhoneVisible.set(View.GONE)
            binding.toolbarLayout.settingsTitleTv.text = "个人资料"
            binding.toolbarLayout.root.visibility = View.VISIBLE
            binding.phoneLoginTitle.textSize = 18f
            binding.phoneLoginBtn.text = "确认修改"
            // This replaces the identical back listener; because initListener runs after initView,
            // initListener's listener is the one that stays in place.
            binding.toolbarLayout.settingsBackBtn.setOnClickListener {
                finish()
            }
        }
        binding.tvSwitchEnvironment.visibility = View.GONE
    }


    /**
     * Reads uiType last; initView depends on it, which is why onCreate calls this method first.
     */
    private fun initData() {
        binding =
            DataBindingUtil.setContentView(this, R.layout.login_phone_code_actvity)
        viewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        binding.vm = viewModel
        binding.click = ProxyClick()
        binding.lifecycleOwner = this
        viewModel.msgCodeValue.set("获取验证码")
        uiType = intent.getIntExtra(UI_TYPE, LOGIN_CODE_TYPE)

    }

    /**
     * Sets a transparent status bar with dark icons, turns off fitsSystemWindows so the layout
     * draws under the bar, and uses a white navigation bar.
     */
    override fun setStatusBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true, 0.2f)
            .transparentStatusBar()
            .fitsSystemWindows(false)
            .navigationBarColor(android.R.color.white)
            .autoDarkModeEnable(true, 0.2f)
            .init()
    }


    inner class ProxyClick {

        /**
         * Checks run in order: an empty phone number, then a failed isMobile check, then the
         * resend guard; only after these does it send and start the timer.
         */
        fun sendMsgCode() {
            when {
                viewModel.username.get().isEmpty() -> {
                    MToast.shortShow("请输入手机号")
                    return
                }
                !isMobile(viewModel.username.get()) -> {
                    MToast.shortShow("请输入正确的手机号码！")
                    return
                }
                else -> {
                    if (sendMsgCoded) return
                    sendMsgCoded = true
                    // 如果是微信绑定页面，发送是绑定页面的 验证码
                    if (uiType == LOGIN_BIND_PHONE_TYPE) {
                        // 先尝试获取下 token 如果没有，就要关闭页面
                        val token = this@LoginCodeActivity.intent.getStringExtra("token")
                        if (token == null) {
                            MToast.shortShow("发送异常，请稍后再试")
                            finish()
                        } else LoginHelper.sendMsgCode(
                            applicationContext,
                            viewModel.username.get(),
                            "",
                            "",
                            "5"
                        )
                    } else LoginHelper.sendMsgCode(applicationContext, viewModel.username.get(), "", "")
                    // Disables the send button until the countdown's onFinish enables it again.
                    viewModel.msgCodeStatus.set(false)
                    countDownTimer.start()
                }
            }
        }

        fun loginCode() {
            // An empty code is reported before a malformed number, so a user with both problems
            // sees the code prompt first.
            when {
                viewModel.username.get().isEmpty() -> {
                    showToast("请输入手机号")
                    return
                }
                viewModel.code.get().isEmpty() -> {
                    showToast("请输入验证码")
                    return
                }
                !isMobile(viewModel.username.get()) -> {
                    showToast("请输入正确的手机号码！")
                    return
                }
                else -> {
                    // Bind mode needs the previous page's token; without it the page closes and no
                    // request is made.
                    if (uiType == LOGIN_BIND_PHONE_TYPE) {
                        // 上一个页面的  token
                        val token = this@LoginCodeActivity.intent.getStringExtra("token")
                        if (token == null) {
                            MToast.shortShow("绑定异常，请稍后再试")
                            finish()
                        } else SoundLoginHelp.wxBindPhone(
                            this@LoginCodeActivity,
                            viewModel.username.get(),
                            viewModel.code.get(),
                            token
                        )
                    } else LoginHelper.codeLogin(
                        this@LoginCodeActivity,
                        viewModel.username.get(),
                        viewModel.code.get()
                    )
                }
            }
        }

        /**
         * Flips the privacy-agreement checkbox state held in the view model.
         */
        fun checkPrivate() {
            viewModel.checkPrivate.set(!viewModel.checkPrivate.get())
        }

        fun back() {
            finish()
        }

    }


    /**
     * Built on first use; a 60000 ms timer with a 1000 ms tick.
     */
    private val countDownTimer by lazy {
        object : CountDownTimer(60 * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Shows whole seconds by integer division: 59999 ms left gives 59, 1500 ms gives
                // 1.
                viewModel.msgCodeValue.set("（${millisUntilFinished / 1000}秒）")
            }

            /**
             * Restores the button text and state and clears sendMsgCoded so another code can be
             * requested.
             */
            override fun onFinish() {
                viewModel.msgCodeValue.set("获取验证码")
                viewModel.msgCodeStatus.set(true)
                sendMsgCoded = false
            }
        }
    }


    /**
     * Holds the most recent dialog; each "showImgCode" event replaces it with a new instance.
     */
    private var imageCodeDialog: ImageCodeDialog? = null

    /**
     * Runs on the main thread because it creates and shows a dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(loginCodeMessage: LoginCodeMessage) {



        when (loginCodeMessage.key) {
            "showImgCode" -> {
                val data = loginCodeMessage.data
                MLog.d("onMessageEvent data = $data")
                // The callback passes the typed image code and the event's "uniqueId" to a new
                // code request, adding the extra "5" argument in bind mode as sendMsgCode does; a
                // missing or non-String "uniqueId" throws at the cast.
                imageCodeDialog = ImageCodeDialog(this, R.style.CustomDialog,
                    object : CodeInputView.CallBack {

                        override fun onDelete() {
                        }

                        override fun intputFinish(type: Int, code: String) {
                            imageCodeDialog?.dismiss()
                            // Only an empty phone number is checked here, not its format.
                            if (viewModel.username.get().isEmpty()) {
                                showToast("请输入手机号")
                                return
                            }
                            // 这个地方需要区分 是否是绑定页面的 页面
                            if (uiType == LOGIN_BIND_PHONE_TYPE) LoginHelper.sendMsgCode(
                                applicationContext,
                                viewModel.username.get(),
                                code,
                                data["uniqueId"] as String,
                                "5"
                            )
                            else LoginHelper.sendMsgCode(
                                applicationContext,
                                viewModel.username.get(),
                                code,
                                data["uniqueId"] as String
                            )
                        }
                    }
                )
                if (!imageCodeDialog!!.isShowing) {
                    imageCodeDialog?.show()
                }
                // A missing or non-String "baseImg" entry throws here; if decoding returns null,
                // the dialog stays open without a picture.
                val img = data["baseImg"] as String
                val bitmap = getImgFromBase64String(img)
                if (bitmap != null) {
                    imageCodeDialog!!.setImgBitMap(bitmap)
                }
            }
            "finishPage" -> {
                // This check avoids calling finish on a page that is already closing or destroyed.
                if (!isFinishing && !isDestroyed) finish()
            }
            else -> {

            }
        }
    }


    /**
     * Stops the timer so onTick and onFinish no longer write to the view model after the page is
     * gone; because the timer is lazy, this call creates it if no code was ever sent.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        countDownTimer.cancel()
        super.onDestroy()
    }


}

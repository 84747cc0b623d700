/*
 * Lets the user change their phone number by requesting an SMS code and then submitting the number
 * together with that code. Clicks from the bound layout reach ProxyClick, which checks the number
 * held in LoginViewModel and calls LoginHelper or SoundLoginHelp. A 60-second timer writes the
 * button label into the view model and turns sending back on when it ends. Results come back as
 * LoginCodeMessage events on the main thread: "showImgCode" opens an image-code dialog whose input
 * resends the SMS request, and "PhoneModify" closes the screen. EventBus registration in onCreate
 * is matched by unregistration in onDestroy.
 */
package com.taldador.singer.login.activity

import android.os.Bundle
import android.os.CountDownTimer
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.taldador.common.util.MToast
import com.taldador.singer.ext.getImgFromBase64String
import com.taldador.common.util.isMobile
import com.taldador.common.util.showToast
import com.taldador.singer.R
import com.taldador.singer.base.BaseActivity
import com.taldador.singer.databinding.SettingsModifyPhoneBinding
import com.taldador.singer.help.event.LoginCodeMessage
import com.taldador.singer.login.LoginHelper
import com.taldador.singer.login.SoundLoginHelp
import com.taldador.singer.login.dialog.ImageCodeDialog
import com.taldador.singer.login.model.LoginViewModel
import com.taldador.singer.login.widget.CodeInputView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PhoneModifyActivity : BaseActivity() {
    private lateinit var binding: SettingsModifyPhoneBinding
    lateinit var viewModel: LoginViewModel
    /**
     * Guard against sending twice: sendMsgCode sets it and only the timer's onFinish clears it, so
     * taps during the 60 s window return early.
     */
    var sendMsgCoded = false
    private var imageCodeDialog: ImageCodeDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
        initView()
        // Registered after initData, so any event handled in onMessageEvent finds viewModel
        // already set.
        EventBus.getDefault().register(this)
    }

    override fun setStatusBar() {
        ImmersionBar.with(this).statusBarDarkFont(true,0.2f)
            .transparentStatusBar().fitsSystemWindows(false)
            .navigationBarColor(android.R.color.white)
            .autoDarkModeEnable(true,0.2f).init()
    }
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        // Stops onTick and onFinish writing to the view model after the screen is gone; reading
        // the lazy property here creates the timer if it was never started.
        countDownTimer.cancel()
        super.onDestroy()
    }

    private fun initData() {
        binding = SettingsModifyPhoneBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this)[LoginViewModel::class.java]
        binding.vm = viewModel
        binding.click = ProxyClick()
        binding.lifecycleOwner = this

        // Initial label of the send button; onFinish restores the same text.
        viewModel.msgCodeValue.set("获取验证码")
        binding.settingsBackBtn.setOnClickListener {
            finish()
        }
    }

    inner class ProxyClick {
        fun sendMsgCode() {
            if (viewModel.username.get().isEmpty()) {
                MToast.shortShow("请输入手机号")
                return
            }
            if (!isMobile(viewModel.username.get())) {
                MToast.shortShow("请输入正确的手机号码！")
                return
            }
            // Number checks run before this guard, so a bad number shows its toast even while a
            // countdown is running.
            if(sendMsgCoded) return
            sendMsgCoded = true
            //发送验证码
            LoginHelper.sendMsgCode(applicationContext, viewModel.username.get(), "", "","3")
            // The status flag stays false until the timer's onFinish sets it back to true.
            viewModel.msgCodeStatus.set(false)
            countDownTimer.start()
        }

        fun loginCode() {
            if (viewModel.username.get().isEmpty()) {
                showToast(this@PhoneModifyActivity, "请输入手机号")
                return
            }
            if(viewModel.code.get().isEmpty()){
                showToast(this@PhoneModifyActivity,"请输入验证码")
                return
            }
            if (!isMobile(viewModel.username.get())) {
                showToast(this@PhoneModifyActivity,"请输入正确的手机号码！")
                return
            }

            // Checks run in order: empty number, empty code, then number format, so only the first
            // failing check shows a toast.
            SoundLoginHelp.updatePhoneNumber(this@PhoneModifyActivity,viewModel.username.get(),viewModel.code.get())

        }
    }

    /**
     * Created on first use, runs 60000 ms with a tick every 1000 ms; at millisUntilFinished 42500
     * the label shows 42 seconds, because of integer division.
     */
    private val countDownTimer by lazy {
        object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                viewModel.msgCodeValue.set("（${millisUntilFinished / 1000}秒）")
            }

            override fun onFinish() {
                viewModel.msgCodeValue.set("获取验证码")
                viewModel.msgCodeStatus.set(true)
                sendMsgCoded = false
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(loginCodeMessage: LoginCodeMessage) {
        val key = loginCodeMessage.key
        if (key == "showImgCode") {
            val data = loginCodeMessage.data
            // Each event builds a new dialog and replaces this reference; the callback dismisses
            // whichever dialog the field holds at that moment.
            imageCodeDialog =
                ImageCodeDialog(this, R.style.CustomDialog, object : CodeInputView.CallBack {
                    override fun intputFinish(type: Int, code: String) {
                        imageCodeDialog?.dismiss()
                        if (viewModel.username.get().isEmpty()) {
                            showToast(this@PhoneModifyActivity, "请输入手机号")
                            return
                        }
                        LoginHelper.sendMsgCode(
                            applicationContext,
                            viewModel.username.get(),
                            code,
                            data["uniqueId"] as String,
                            "3"
                        )
                    }

                    override fun onDelete() {

                    }

                })
            // A freshly built dialog is not yet showing, so this normally shows it.
            if (!imageCodeDialog!!.isShowing) {
                imageCodeDialog?.show()
            }
            val baseImg = data["baseImg"] as String
            // If decoding the Base64 image returns null, the dialog stays open without an image.
            getImgFromBase64String(baseImg)?.let { imageCodeDialog!!.setImgBitMap(it) }

        }else if(key=="PhoneModify"){
            // Skips finish when the activity is already closing, so a repeated event does nothing.
            if (!isFinishing && !isDestroyed) {
                finish()
            }
        }
    }
    private fun initView() {

    }


}

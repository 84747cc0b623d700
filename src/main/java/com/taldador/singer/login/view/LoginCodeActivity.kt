/*
 * Runs a phone sign-in screen that also serves as a bind-phone screen, picked once from an int
 * extra held in uiType. Taps reach ProxyClick, which checks the phone and code fields on the view
 * model and then asks it to send an SMS code, log in, or bind the phone using a "token" extra. A
 * 60-second CountDownTimer relabels the send button each second and resets it on finish, and
 * sendMsgCoded blocks repeat sends until then. Result observers close the screen with RESULT_OK,
 * and an image-code dialog feeds its entry back through intputFinish to resend the SMS request.
 */
package com.taldador.singer.login.view

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.taldador.singer.R
import com.taldador.singer.databinding.ActivityLoginCodeBinding
import com.taldador.singer.event.EventData
import com.taldador.singer.event.Events
import com.taldador.singer.ext.getImgFromBase64String
import com.taldador.singer.ext.openKeyBord
import com.taldador.singer.help.dialog.ImageCodeDialog
import com.taldador.singer.login.viewModel.LoginCodeViewModel
import com.taldador.singer.login.viewModel.LoginViewModel
import com.taldador.singer.login.widget.CodeInputView
import com.tz.tzbaselib.TzDBActivity
import com.tz.tzbaselib.impl.DefaultAppBar

class LoginCodeActivity : TzDBActivity<LoginCodeViewModel, ActivityLoginCodeBinding>(), CodeInputView.CallBack {
    private val mImageCodeDialog: ImageCodeDialog? by lazy { ImageCodeDialog(this, this) }

    companion object {
        /**
         * Key of the mode extra; callers pass LOGIN_CODE_TYPE (0) or LOGIN_BIND_PHONE_TYPE (1),
         * and a missing extra falls back to 0, the login mode.
         */
        var UI_TYPE = "uiType"
        var LOGIN_CODE_TYPE = 0
        var LOGIN_BIND_PHONE_TYPE = 1

    }

    override val mainViewModel: LoginCodeViewModel by lazy {
        ViewModelProvider(this.viewModelStore, ViewModelProvider.AndroidViewModelFactory(this.application!!)).get(
            LoginCodeViewModel::class.java
        )
    }

    override val topBarView: View by lazy {
        DefaultAppBar(this).createAppBar(contentView as ViewGroup).apply {
            backgroundColor(Color.parseColor("#F8F8F8"))
            normalBack()
            // Reads uiType, so the title matches the mode extra: 0 gives the login title, any
            // other value the bind-phone title.
            title(if (uiType == LOGIN_CODE_TYPE) "登录" else "绑定手机号")
        }.build()
    }


    private val countDownTimer: CountDownTimer by lazy {
        // Runs 60000 ms in steps of 1000 ms, so the button shows a falling seconds count for one
        // minute after each send.
        object : CountDownTimer(60000, 1000) {
            /**
             * Restores the button label, colour flag and enabled state, and clears sendMsgCoded so
             * sendMsgCode can run again; the V1027 branch also calls this directly.
             */
            override fun onFinish() {
                mainViewModel.msgCodeValue.set("获取验证码")
                mainViewModel.msgCodeColor.set(true)
                mainViewModel.msgCodeStatus.set(true)
                sendMsgCoded = false
            }

            override fun onTick(millisUntilFinished: Long) {
                // Integer division drops the fraction, e.g. 59400 ms left shows as 59.
                mainViewModel.msgCodeValue.set("${millisUntilFinished / 1000}秒后重试")
                mainViewModel.msgCodeColor.set(false)
            }
        }
    }


    /**
     * Set just before an SMS request and cleared only in the timer's onFinish, so taps during the
     * countdown send nothing.
     */
    var sendMsgCoded = false

    private val uiType by lazy {
        intent.getIntExtra(UI_TYPE, LOGIN_CODE_TYPE)
    }

    override fun initView(view: View) {
        mainDataBinding?.model = mainViewModel
    }

    override fun initData() {
        mainViewModel.initData()
        mainDataBinding?.click = ProxyClick()
        mainViewModel.msgCodeValue.set("获取验证码")

        // Only codes "1011" and "1012" close the screen with RESULT_OK; "1012" also posts a login
        // event first, and any other code leaves the screen open.
        mainViewModel.loginCodeResult.observe(this@LoginCodeActivity, Observer {
            when (it.code) {
                "1011" -> {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                "1012" -> {
                    Events.loginEvent.value.postValue(EventData("1012", ""))
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        })

        //图片
        mainViewModel.codeResult.observe(this) {
            if (it != null) {
                when (it) {
                    "V1028" -> {
                        getImgCode()
                        toast("图形验证码错误")
                    }
                    "V1027" -> {
                        // CountDownTimer.cancel does not call onFinish, so it is called by hand to
                        // reset the button at once before the image code is fetched.
                        countDownTimer?.cancel()
                        countDownTimer.onFinish()

                        getImgCode()
                    }
                    "0" -> {
                    }
                }
            }
        }


    }

    /**
     * Decodes the Base64 image inside the view model callback and posts the dialog work to the UI
     * thread; the dialog opens with the keyboard only when not already showing, so a refresh just
     * swaps the bitmap, and a failed decode changes nothing.
     */
    private fun getImgCode() {
        mainViewModel.getImageCode {
            if (it != null) {
                val h5BitMap = getImgFromBase64String(it.getBase64Image())
                runOnUiThread {
                    if (h5BitMap != null) {
                        if (!mImageCodeDialog!!.isShowing) {
                            mImageCodeDialog?.showDialog()
                            mImageCodeDialog?.editText?.let {
                                it.openKeyBord()
                            }
                        }
                        mImageCodeDialog!!.setImgBitMap(h5BitMap)
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops pending ticks so the timer no longer writes to the view model once the screen is
        // destroyed.
        countDownTimer.cancel()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

    }

    override fun onDelete() {

    }

    /**
     * Receives the image code typed in the dialog and resends the SMS request with it: mode "5"
     * for binding, or the LoginViewModel call with imageCode for login.
     */
    override fun intputFinish(type: Int, code: String) {
        mImageCodeDialog?.dismiss()
        if (mainViewModel.phone.get()?.isEmpty()!!) {
            toast("请输入手机号")
            return
        }

        if (uiType == LOGIN_BIND_PHONE_TYPE) {
            mainViewModel.getAuthCode(mainViewModel.phone.get(), "5", code)
        } else {
            (mainViewModel as LoginViewModel).getAuthCode(mainViewModel.phone.get(), imageCode = code)
        }
    }


    inner class ProxyClick {

        /**
         * Checks run in order: empty phone, phone format, then the in-flight guard; binding also
         * needs a "token" extra or the screen closes.
         */
        fun sendMsgCode() {
            if (mainViewModel.phone.get()?.isEmpty()!!) {
                toast("请输入手机号")
                return
            }

            if (!mainViewModel.isMobile(mainViewModel.phone.get())) {
                toast("请输入正确的手机号码！")
                return
            }

            if (sendMsgCoded) return
            sendMsgCoded = true
            if (uiType == LOGIN_BIND_PHONE_TYPE) {
                if (intent.getStringExtra("token") == null) {
                    toast("发送异常，请稍后再试")
                    finish()
                } else {
                    mainViewModel.getAuthCode(mainViewModel.phone.get(), "5", "")
                }
            } else {
                (mainViewModel as LoginViewModel).getAuthCode(mainViewModel.phone.get(), imageCode = "")
            }

            // Disables the send button and starts the minute-long countdown that re-enables it.
            mainViewModel.msgCodeStatus.set(false)
            countDownTimer.start()
        }

        /**
         * Checks empty phone, empty code, then phone format; the outcome arrives later through the
         * loginCodeResult observer.
         */
        fun loginCode() {
            if (mainViewModel.phone.get()?.isEmpty()!!) {
                toast("请输入手机号")
                return
            }
            if (mainViewModel.code.get()?.isEmpty()!!) {
                toast("请输入验证码")
                return
            }

            if (!mainViewModel.isMobile(mainViewModel.phone.get())) {
                toast("请输入正确的手机号码！")
                return
            }

            // Binding needs the "token" extra passed in by the caller; without it the screen shows
            // an error and closes before any request.
            if (uiType == LOGIN_BIND_PHONE_TYPE) {
                val token = intent.getStringExtra("token")
                if (token == null) {
                    toast("绑定异常，请稍后再试")
                    finish()
                    return
                }
                mainViewModel.bindPhoneShortCut(mainViewModel.phone.get(), mainViewModel.code.get(), token, false)
            } else {
                mainViewModel.phoneLogin(mainViewModel.phone.get(), mainViewModel.code.get())
            }
        }



    }

    /**
     * Layout whose binding receives the view model in initView and the ProxyClick handler in
     * initData.
     */
    override fun bindLayoutId(): Int {
        return R.layout.activity_login_code
    }

}

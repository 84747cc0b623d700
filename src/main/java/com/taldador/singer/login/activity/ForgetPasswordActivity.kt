/*
 * Runs the first step of password recovery. The user enters a phone number, requests an SMS code
 * and submits the phone and code for server checking. A "0" status routes to SitePasswordActivity
 * with both values. Requesting a code disables its button and starts a 60-second countdown that
 * enables it again. The screen is registered with the default EventBus from onCreate to onDestroy.
 * A LoginCodeMessage either opens an image-code dialog that sends the SMS request again with the
 * event's uniqueId, or closes the screen.
 */
package com.taldador.singer.login.activity

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.gyf.immersionbar.ImmersionBar
import com.taldador.common.util.MLog
import com.taldador.common.util.MToast
import com.taldador.singer.ext.getImgFromBase64String
import com.taldador.common.util.isMobile
import com.taldador.common.util.showToast
import com.taldador.singer.R
import com.taldador.singer.base.BaseActivity
import com.taldador.singer.databinding.ForgetPasswordActvityBinding
import com.taldador.singer.help.event.LoginCodeMessage
import com.taldador.singer.help.retrofit.RetrofitHelp
import com.taldador.singer.help.retrofit.api.LoginApi
import com.taldador.singer.login.LoginHelper
import com.taldador.singer.login.dialog.ImageCodeDialog
import com.taldador.singer.login.model.UserModel
import com.taldador.singer.login.widget.CodeInputView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ForgetPasswordActivity : BaseActivity() {
    lateinit var binding: ForgetPasswordActvityBinding
    private var imageCodeDialog: ImageCodeDialog? = null
    /**
     * Built lazily on the first code request and reused for every later request. It ticks each
     * 1000 ms over 60000 ms.
     */
    private val countDownTimer by lazy {
        object : CountDownTimer(60000L, 1000) {

            override fun onTick(millisUntilFinished: Long) {
                // Integer division floors the seconds, so 45500 ms left shows 45 and the last tick
                // shows 0 or 1, never 60.
                binding.getCodeBtn.text = "（${millisUntilFinished / 1000}秒）"
            }

            /**
             * This is the only place that enables the button again after the click handler
             * disables it.
             */
            override fun onFinish() {
                binding.getCodeBtn.text = "获取验证码"
                binding.getCodeBtn.isEnabled = true
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ForgetPasswordActvityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must stay paired with unregister in onDestroy, or the bus keeps a reference to the
        // destroyed activity and still delivers events to it.
        EventBus.getDefault().register(this)
        initView()
        initListener()
    }

    override fun setStatusBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true, 0.2f)
            .transparentStatusBar()
            .fitsSystemWindows(false)
            .navigationBarColor(android.R.color.white)
            .autoDarkModeEnable(true, 0.2f)
            .init()
    }

    private fun initListener() {
        binding.toolbarLayout.settingsBackBtn.setOnClickListener {
            finish()
        }
        // Both watchers call changeLoginButtonState after every edit, so the submit button follows
        // the current contents of the two fields.
        binding.phoneNumberEdt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                changeLoginButtonState()
            }

        })
        binding.loginCodeEdt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                changeLoginButtonState()
            }

        })

        // The empty check runs before the format check, so a blank field gets the "enter phone"
        // toast rather than the format one. The image code and id are passed empty here and are
        // filled only on the dialog path in onMessageEvent.
        binding.getCodeBtn.setOnClickListener {
            if (TextUtils.isEmpty(binding.phoneNumberEdt.text)) {
                MToast.shortShow("请输入手机号")
                return@setOnClickListener
            }
            if (!isMobile(binding.phoneNumberEdt.text)) {
                MToast.shortShow("请输入正确的手机号码！")
                return@setOnClickListener
            }
            LoginHelper.sendMsgCode(
                applicationContext,
                binding.phoneNumberEdt.text.toString(),
                "",
                "",
                "2"
            )
            // The button is disabled right after the send call without waiting for its outcome, so
            // a failed send still locks it for the full countdown.
            binding.getCodeBtn.isEnabled = false
            countDownTimer.start()
        }
        binding.phoneLoginBtn.setOnClickListener {
            // The keyboard is hidden before any check, so it closes even when validation stops the
            // submit.
            KeyboardUtils.hideSoftInput(this@ForgetPasswordActivity)
            if (TextUtils.isEmpty(binding.phoneNumberEdt.text)) {
                MToast.shortShow("请输入手机号")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(binding.loginCodeEdt.text)) {
                MToast.shortShow("请输入验证码")
                return@setOnClickListener
            }
            if (!isMobile(binding.phoneNumberEdt.text)) {
                MToast.shortShow("请输入正确的手机号码！")
                return@setOnClickListener
            }

            getVerifySmsCode(
                binding.phoneNumberEdt.text.toString(),
                binding.loginCodeEdt.text.toString()
            )
        }
    }

    /**
     * Only emptiness is checked here. The phone format is checked again on the submit click, so an
     * enabled button can still be rejected.
     */
    private fun changeLoginButtonState() {
        binding.phoneLoginBtn.isEnabled =
            !TextUtils.isEmpty(binding.phoneNumberEdt.text) && !TextUtils.isEmpty(binding.loginCodeEdt.text)
    }

    private fun initView() {


    }

    /**
     * Sends phone, smsCode and smsType "2" as a map, together with the headers from
     * LoginHelper.udbCodeHeads. The call is asynchronous through enqueue, and Retrofit on Android
     * delivers the callbacks on the main thread.
     */
    fun getVerifySmsCode(phone: String, smsCode: String) {
        RetrofitHelp.instance.apiService(LoginApi::class.java).getVerifySmsCode(HashMap<String, String>().apply {
            put("phone", phone)
            put("smsCode", smsCode)
            put("smsType","2")
        }, LoginHelper.udbCodeHeads(this)).enqueue(object : Callback<UserModel?> {
            override fun onResponse(call: Call<UserModel?>, response: Response<UserModel?>) {
                MLog.e("校验验证码返回 = ${response.body()}")
                val model = response.body()
                // Only status "0" counts as success. A missing body, such as from an error
                // response, falls through to the else branch.
                if(model?.status=="0"){
                    // Navigation is by route path with phone and code as extras. This screen stays
                    // open until a "finishPage" event arrives.
                    ARouter.getInstance()
                        .build("/home/SitePasswordActivity")
                        .withString(SitePasswordActivity.PHONE,phone)
                        .withString(SitePasswordActivity.CODE,smsCode)

                        .navigation()
                }else{
                    MToast.shortShow(model?.msg)
                }

            }

            // Called for transport failures only. Server-side rejections arrive through onResponse
            // instead.
            override fun onFailure(call: Call<UserModel?>, t: Throwable) {
                MLog.e("校验验证码失败 = ${t.message}")
                MToast.shortShow("网络异常，请稍后重试")
            }

        })
    }

    /**
     * Delivered on the main thread, so the dialog and views can be touched directly. Keys other
     * than the two handled below are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(loginCodeMessage: LoginCodeMessage) {
        val key = loginCodeMessage.key
        if (key == "showImgCode") {
            val data = loginCodeMessage.data
            MLog.d("onMessageEvent data = $data")
            // Each "showImgCode" event builds a new dialog and overwrites the field. An earlier
            // instance is not dismissed here.
            imageCodeDialog = ImageCodeDialog(
                this@ForgetPasswordActivity,
                R.style.CustomDialog,
                object : CodeInputView.CallBack {
                    override fun onDelete() {
                    }

                    // The phone field is checked again because it may have been cleared while the
                    // dialog was open. The cast of "uniqueId" throws if that entry is missing or
                    // not a String.
                    override fun intputFinish(type: Int, code: String) {
                        imageCodeDialog?.dismiss()
                        if(binding.phoneNumberEdt.text.toString().isEmpty()){
                            showToast(
                                this@ForgetPasswordActivity,
                                "请输入手机号"
                            )
                            return
                        }
                        LoginHelper.sendMsgCode(
                            applicationContext,
                            binding.phoneNumberEdt.text.toString(),
                            code,
                            data["uniqueId"] as String,
                            "2"
                        )

                    }

                })
            // The dialog was just created, so it is not showing yet and this shows it every time.
            if (imageCodeDialog?.isShowing == false) {
                imageCodeDialog?.show()
            }

            // The image is set after show. The same cast rule applies, and if decoding yields null
            // the dialog stays open without a picture.
            val base64Img = data["baseImg"] as String

            val bitmapImg = getImgFromBase64String(base64Img)
            if (bitmapImg != null) {
                imageCodeDialog?.setImgBitMap(bitmapImg)
            }
        } else if (key == "finishPage") {
            // Guards against calling finish on a screen that is already closing.
            if (!isFinishing && !isDestroyed) {
                finish()
            }
        }
    }

    /**
     * Cancelling first stops timer callbacks from writing to binding after destroy.
     */
    override fun onDestroy() {
        countDownTimer.cancel()
        EventBus.getDefault().unregister(this)
        super.onDestroy()

    }
}

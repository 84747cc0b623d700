/*
 * Runs a two-stage account and password login. The login button enables only when both fields have
 * text, and pressing it sends the account and a hashed password to the login API. A status "0"
 * reply stores a token and starts a second login against the sound service; only that stage's
 * success opens the main screen and closes this screen. A status "V1027" reply requests an image
 * code and shows it in a dialog, and the code entered there re-sends the login with that code and
 * its uniqueId. Loading stays visible from the first request until a reply or failure ends the
 * chain.
 */
package com.taldador.singer.login.activity

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.gyf.immersionbar.ImmersionBar
import com.taldador.common.util.MLog
import com.taldador.common.util.MToast
import com.taldador.common.util.getHostIp
import com.taldador.singer.ext.getImgFromBase64String
import com.taldador.common.util.getVersionName
import com.taldador.singer.R
import com.taldador.singer.base.BaseActivity
import com.taldador.singer.databinding.LoginAccountPasswordActvityBinding
import com.taldador.singer.help.retrofit.RetrofitConstant
import com.taldador.singer.help.retrofit.RetrofitHelp
import com.taldador.singer.help.retrofit.api.LoginApi
import com.taldador.singer.help.retrofit.api.SoundApi
import com.taldador.singer.login.LoginHelper
import com.taldador.singer.login.dialog.ImageCodeDialog
import com.taldador.singer.login.model.LoginPasswordBean
import com.taldador.singer.login.model.TzBaseModel
import com.taldador.singer.login.model.UserModel
import com.taldador.singer.login.widget.CodeInputView
import com.taldador.singer.util.StringUtil
import com.taldador.thirdlib.mmkv.SPUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AccountLoginActivity : BaseActivity() {
    /**
     * Created in onCreate before initListener runs, so every listener can use it.
     */
    private lateinit var binding: LoginAccountPasswordActvityBinding
    /**
     * Holds at most one dialog; its dismiss listener sets this back to null, so a later request
     * builds a new dialog.
     */
    private var imageCodeDialog:ImageCodeDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LoginAccountPasswordActvityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initListener()
    }

    override fun setStatusBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true, 0.2f)
            .transparentStatusBar()
            .fitsSystemWindows(false)
            // 设置底部导航栏颜色（可选）
            .navigationBarColor(android.R.color.white)
            // 设置导航栏图标和文字深色
            .autoDarkModeEnable(true, 0.2f)
            .init()
    }

    /**
     * Wires the inputs to the button state, and wires the forget-password and login actions.
     */
    private fun initListener() {
        binding.toolbarLayout.settingsBackBtn.setOnClickListener {
                   finish()
        }
        // Both text watchers call the same check, so the button reflects the current state of the
        // two fields whichever one changes.
        binding.phoneNumberEdt.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                changeLoginButtonState()
            }
        })
        binding.loginCodeEdt.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                changeLoginButtonState()
            }
        })

        binding.tvForget.setOnClickListener {
            KeyboardUtils.hideSoftInput(this)
            ARouter.getInstance().build("/home/ForgetPasswordActivity").navigation()
        }

        // The first attempt sends empty code and uniqueId, so no image-code fields go into the
        // request.
        binding.phoneLoginBtn.setOnClickListener {
            KeyboardUtils.hideSoftInput(this)
            val username = binding.phoneNumberEdt.text.toString()
            val password = binding.loginCodeEdt.text.toString()
            accountPasswordLogin(username,password,"","")

        }

    }

    /**
     * Enabled only when both fields have text; for example "abc" and "" leaves it disabled.
     */
    private fun changeLoginButtonState() {
        binding.phoneLoginBtn.isEnabled = !TextUtils.isEmpty(binding.phoneNumberEdt.text)
                && !TextUtils.isEmpty(binding.loginCodeEdt.text)
    }

    private fun initView() {

    }

    /**
     * Starts the loading indicator and sends the first login request; the reply status decides
     * which path runs next.
     */
    fun accountPasswordLogin(account:String,password:String,code:String,uniqueId:String) {
        onShowLoading("")
        val apiService = RetrofitHelp.getInstance().apiService(LoginApi::class.java)
        MLog.e("uniqueId = "+uniqueId)
        val params = HashMap<String, String>()
        params["account"] = account
        // The raw password is never put in the map; only its hashed, Base64-encoded form is sent.
        params["password"] = StringUtil.halfMd5AndBase64(password)
        // Image-code fields are added only on a retry from the dialog, where code is not empty.
        if(!TextUtils.isEmpty(code)){
            params["imageCode"] = code
            params["uniqueId"] = uniqueId
        }
        // the password hash is left out of the log
        MLog.e("params = "+(params - "password"))

        // The request goes out with the headers built by LoginHelper.udbCodeHeads and runs
        // asynchronously.
        apiService.accountPasswordLogin(
            params,
            LoginHelper.udbCodeHeads(this)
            )
            .enqueue(object :
                Callback<TzBaseModel<LoginPasswordBean?>?> {
                override fun onResponse(
                    call: Call<TzBaseModel<LoginPasswordBean?>?>,
                    response: Response<TzBaseModel<LoginPasswordBean?>?>
                ) {
                    MLog.d("登录发送返回 = " + response.body())
                    var tzBaseModel: TzBaseModel<LoginPasswordBean?>? = response.body()
                    // On "0" loading stays on, because toSoundUdbLogin hides it when it finishes;
                    // each other branch hides it here.
                    when(tzBaseModel?.status){
                        "0" -> {
                            // This token can be replaced or cleared by toSoundUdbLogin.
                            SPUtil.put("token",tzBaseModel?.data?.token)
                            toSoundUdbLogin()
                        }
                        "V1027" -> {
                            onHideLoading()
                            needImgCode()
                        }
                        "V1004" -> {
                            onHideLoading()
                            MToast.shortShow(tzBaseModel?.msg.toString())
                            MLog.d("验证码登录异常 status = " + tzBaseModel)
                        }

                        else -> {
                            onHideLoading()
                            // Shows the server message, or a fixed fallback when the body or its
                            // msg is null.
                            MToast.shortShow(tzBaseModel?.msg ?: "网络异常，请稍后再试")
                            MLog.d("验证码登录异常1 = " + tzBaseModel)
                        }
                    }

                }

                override fun onFailure(
                    call: Call<TzBaseModel<LoginPasswordBean?>?>,
                    t: Throwable
                ) {
                    MLog.d("登录验证失败 ")
                    // Only the loading indicator is cleared; no message is shown to the user.
                    onHideLoading()
                }
            })
    }

    /**
     * Fetches a new image code, then reuses the same params map to pass the image and uniqueId to
     * showImageCodeDialog.
     */
    fun needImgCode() {
        val apiService = RetrofitHelp.getInstance().apiService(LoginApi::class.java)
        val params = HashMap<String, Any?>()
        // Falls back to an empty string when no version name is available.
        params["clientVersion"] =  getVersionName(this) ?: ""
        params["intranetIp"] = getHostIp()
        MLog.d("params = "+params)

        apiService.imgCode ( params,
            LoginHelper.udbCodeHeads(this)
        ).enqueue(object : Callback<UserModel?> {
            override fun onResponse(
                call: Call<UserModel?>,
                response: Response<UserModel?>
            ) {
                var tzBaseModel = response.body()
                MLog.d("图形验证码发送返回 = " + tzBaseModel?.status )
                MLog.e("图形验证码发送返回 = " + tzBaseModel)
                if(tzBaseModel != null && tzBaseModel.status == "0"){
                    // The dialog opens only when both fields are present; a "0" reply missing
                    // either one shows nothing.
                    if(tzBaseModel.data.uniqueId != null && tzBaseModel.data.base64Image != null){
                        params["baseImg"] = tzBaseModel.data.base64Image
                        params["uniqueId"] = tzBaseModel.data.uniqueId
                        MLog.d("图形验证码成功")
                            showImageCodeDialog(params)
                        MLog.d("图形验证码成功")
                    }
                }else{
                    MToast.shortShow("图形验证码异常")
                    MLog.d("status = " + tzBaseModel)
                }

            }

            override fun onFailure(
                call: Call<UserModel?>,
                t: Throwable
            ) {
                MLog.d("图形验证码失败 ")
            }
        })
    }

    /**
     * The second login stage goes to a separate base URL with its own headers; the safe call skips
     * the request when the API returns null.
     */
    fun toSoundUdbLogin() {
        RetrofitHelp.getInstance().apiService(SoundApi::class.java,RetrofitConstant.SOUND_BASE_URL).onSoundUdbLogin(
            LoginHelper.soundHeads(this))
            ?.enqueue(object :
                Callback<UserModel?> {
                override fun onResponse(
                    call: Call<UserModel?>,
                    response: Response<UserModel?>
                ) {
                    MLog.d("Sound登录发送返回 = " + response.body())
                    var userModel = response.body()
                    // Loading ends here for both outcomes of a successful first stage.
                    onHideLoading()
                    // This stage counts as a success only on status "100", which differs from the
                    // "0" used by the first stage.
                    if(userModel != null && userModel.status == "100"){
                        SPUtil.put("isVip", userModel.data?.isVip)
                        // Replaces the token saved by the first stage with the one this service
                        // returns.
                        SPUtil.put("token", userModel.data?.token)
                        ARouter.getInstance().build("/home/mainActivity").navigation()
                        finish()
                        MLog.d("Sound登录成功")
                    }else{
                        // Clearing the token keeps a half-finished login from leaving the
                        // first-stage token stored.
                        SPUtil.put("token", "")
                        MToast.shortShow("账号未绑定手机号")
                        MLog.d("status = " + userModel)
                    }
                }
                override fun onFailure(
                    call: Call<UserModel?>,
                    t: Throwable
                ) {
                    MLog.d("Sound登录失败 ")
                    // A network failure also clears the token, for the same reason as the rejected
                    // case.
                    SPUtil.put("token", "")
                    onHideLoading()
                }
            })
    }

    /**
     * Expects the map to hold a String uniqueId and a String baseImg; the casts throw if either
     * one is missing.
     */
    fun showImageCodeDialog(data:HashMap<String, Any?>) {
        // Read before the dialog is built so that the callback keeps this request's uniqueId.
        val uniqueId = data["uniqueId"] as String
        MLog.e("uniqueId " + uniqueId)
        // A dialog that is still showing is reused; only its bitmap is refreshed below.
        if (imageCodeDialog == null) {
            imageCodeDialog = ImageCodeDialog(this, R.style.CustomDialog,
                object :
                    CodeInputView.CallBack {
                    override fun intputFinish(type: Int, code: String) {
                        // Dismissing first triggers the dismiss listener, which clears the field
                        // before the retry can open a new dialog.
                        imageCodeDialog?.dismiss()
                        val username = binding.phoneNumberEdt.text.toString()
                        val password = binding.loginCodeEdt.text.toString()
                        accountPasswordLogin(username,password,code,uniqueId)
                    }

                    override fun onDelete() {

                    }
                })

            // Clearing the field on dismiss makes the next call build a new dialog with the new
            // uniqueId.
            imageCodeDialog?.setOnDismissListener(DialogInterface.OnDismissListener {
                imageCodeDialog = null
            })
        }
        if (imageCodeDialog != null && !imageCodeDialog!!.isShowing) {
            imageCodeDialog?.show()
        }
        // The image is decoded on every call; if decoding returns null the dialog keeps its
        // previous image.
        val b = getImgFromBase64String(data["baseImg"] as String)
        if (b != null) imageCodeDialog?.setImgBitMap(b)

    }


}

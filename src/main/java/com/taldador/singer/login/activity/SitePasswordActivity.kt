/*
 * Final step of a password reset: reads the phone number and code from intent extras, checks the
 * new password typed into phoneNumberEdt, and sends it to the reset endpoint. A TextWatcher keeps
 * the submit button enabled only while the field is non-empty. On submit the keyboard is hidden,
 * the password is checked for emptiness and against a pattern, and resetPassword posts phone, code
 * and the password transformed by StringUtil.halfMd5AndBase64, with headers from
 * LoginHelper.udbCodeHeads. Status "0" shows a toast and closes back through
 * ForgetPasswordActivity; other statuses show the server's msg, and transport failures show a
 * generic toast.
 */
package com.taldador.singer.login.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.gyf.immersionbar.ImmersionBar
import com.taldador.common.util.MLog
import com.taldador.common.util.MToast
import com.taldador.singer.base.BaseActivity
import com.taldador.singer.databinding.SitePasswordActvityBinding
import com.taldador.singer.help.retrofit.RetrofitHelp
import com.taldador.singer.help.retrofit.api.LoginApi
import com.taldador.singer.login.LoginHelper
import com.taldador.singer.login.model.UserModel
import com.taldador.singer.util.StringUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.HashMap
import java.util.regex.Pattern

class SitePasswordActivity : BaseActivity() {
    private lateinit var binding: SitePasswordActvityBinding

    /**
     * Intent extra keys; the starting screen must put both for the reset request to carry real
     * values.
     */
    companion object {
        val PHONE = "PHONE"
        val CODE = "CODE"
    }

    private var phone: String? = ""
    private var code: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SitePasswordActvityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initData()
        initListener()
    }

    private fun initData() {
        // getStringExtra returns null when the extra is absent.
        phone = intent.getStringExtra(PHONE)
        code = intent.getStringExtra(CODE)
    }

    override fun setStatusBar() {
        ImmersionBar.with(this).statusBarDarkFont(true,0.2f)
            .transparentStatusBar().fitsSystemWindows(false)
            .navigationBarColor(android.R.color.white)
            .autoDarkModeEnable(true,0.2f).init()
    }


    private fun initListener() {
        binding.toolbarLayout.settingsBackBtn.setOnClickListener {
            finish()
        }
        binding.phoneNumberEdt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                changeLoginButtonState()
            }
        })

        binding.phoneLoginBtn.setOnClickListener {
          KeyboardUtils.hideSoftInput(this)
            val trim = binding.phoneNumberEdt.text
            if (TextUtils.isEmpty(trim)){
                MToast.shortShow("请输入密码")
                return@setOnClickListener
            }
            // Requires at least one letter and one digit, with only ASCII letters and digits, 9 to
            // 12 long: "abc123456" passes, "abcdefghij" fails for lack of a digit, and
            // "abc_12345x" fails on the underscore.
            val compile = Pattern.compile("^(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d]{9,12}\$")
            val matcher = compile.matcher(trim.toString())
            if (!matcher.matches()){
                MToast.shortShow("请输入密码不少于9位字符，必须包含1个英文、1个数字")
                return@setOnClickListener
            }
            //重置密码
            resetPassword(binding.phoneNumberEdt.text.toString())
        }
    }

    private fun changeLoginButtonState() {
      // Runs after every edit; an empty field disables the button.
      binding.phoneLoginBtn.isEnabled = !TextUtils.isEmpty(binding.phoneNumberEdt.text)
    }

    private fun initView() {
    }

    fun resetPassword(password:String){
        val api = RetrofitHelp.instance.apiService(LoginApi::class.java)
        //参数
        val requestMap = HashMap<String, String>()
        // A null extra turns into the literal text "null" here, because Kotlin's toString on a
        // nullable value does that.
        requestMap["phone"] = phone.toString()
        requestMap["code"] = code.toString()
        //半加密密码
        val half = StringUtil.halfMd5AndBase64(password)
        requestMap["password"] = half
        api.resetPassword(requestMap, LoginHelper.udbCodeHeads(this))
            .enqueue(object : Callback<UserModel> {
                override fun onResponse(call: Call<UserModel>, response: Response<UserModel>) {
                    MLog.e("校验验证码返回 = ${response.body()}")
                    val body = response.body()
                    // A null body, for example on an HTTP error, goes to the else branch and
                    // toasts a null msg.
                    if (body?.status=="0"){
                        //成功
                        MToast.shortShow("重置成功，请重新登录")
                        // The true flag closes ForgetPasswordActivity too, along with every
                        // activity above it, this one included.
                        ActivityUtils.finishToActivity(ForgetPasswordActivity::class.java,true)
                    }else{
                        MToast.shortShow(body?.msg)
                    }
                }

                // Called only for transport or conversion errors; HTTP error codes arrive in
                // onResponse.
                override fun onFailure(call: Call<UserModel>, t: Throwable) {
                    MLog.e("重置密码失败 = ${t.message}")
                    MToast.shortShow("重置失败，请检查网络后重试")
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}

/*
 * Account-and-security screen that shows the account name and phone number read from SPUtil under
 * the keys "account" and "phone", and re-reads them on every resume. Taps copy the account name to
 * the clipboard or route to the phone-modify and account-switch screens. The cancel-account row
 * opens a confirmation dialog whose right button calls logOut, which enqueues an offUserAccount
 * request. On a status of "100" with null data, logOut clears the local account, finishes every
 * activity and routes to the flash screen.
 */
package com.taldador.singer.ui.activity

import android.os.Bundle
import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.gyf.immersionbar.ImmersionBar
import com.taldador.common.util.MLog
import com.taldador.common.util.MToast
import com.taldador.singer.base.BaseActivity
import com.taldador.singer.databinding.AccountActivityBinding
import com.taldador.singer.help.retrofit.RetrofitConstant
import com.taldador.singer.help.retrofit.RetrofitHelp
import com.taldador.singer.help.retrofit.api.SoundApi
import com.taldador.singer.login.LoginHelper
import com.taldador.singer.login.model.TzBaseModel
import com.taldador.singer.ui.dialog.NormalTipDialog
import com.taldador.thirdlib.mmkv.SPUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 账号安全页面
 */
class AccountActivity : BaseActivity() {
    lateinit var binding: AccountActivityBinding
    private var normalTipDialog: NormalTipDialog? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflate the binding first: initData and initListener both read binding, and reading the
        // lateinit property before this assignment would throw.
        binding = AccountActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData()
        initView()
        initListener()
    }

    private fun initListener() {
        binding.toolbarLayout.settingsBackBtn.setOnClickListener {
            finish()
        }
        binding.tvCopy.setOnClickListener {
            // With an empty name nothing is copied and no toast is shown.
            if (!TextUtils.isEmpty(binding.tvAccountName.text)) {
                ClipboardUtils.copyText(binding.tvAccountName.text.toString())
                MToast.shortShow("复制成功")
            }
        }
        binding.rlPhoneModifyLayout.setOnClickListener {
            ARouter.getInstance().build("/login/phoneModifyActivity").navigation()
        }
        binding.rlSwitchAccountLayout.setOnClickListener {
            ARouter.getInstance().build("/home/AccountSwitchActivity").navigation()
        }
        binding.rlCancelAccount.setOnClickListener {
            showNormalTipDialog()
        }
    }

    private fun initData() {
        binding.toolbarLayout.settingsTitleTv.text= "账号与安全"
        // The empty-string default means a missing key shows a blank field rather than failing.
        binding.tvAccountName.text = SPUtil.get("account", "") as String
        binding.tvPhoneNumber.text = SPUtil.get("phone", "") as String
    }

    override fun setStatusBar() {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).transparentStatusBar().fitsSystemWindows(false)
            .navigationBarColor(android.R.color.white).autoDarkModeEnable(true, 0.2f).init()
    }

    private fun initView() {

    }

    override fun onResume() {
        super.onResume()
        // Read again here so that values changed while another screen was in front appear when
        // this one returns.
        binding.tvAccountName.text = SPUtil.get("account", "") as String
        binding.tvPhoneNumber.text = SPUtil.get("phone", "") as String
    }

    /**
     * 注销账号
     */
    private fun showNormalTipDialog() {
        // The dialog is built lazily and reused while it exists; the dismiss listener nulls the
        // reference, so the next tap builds a fresh dialog with its listeners set again.
        if (normalTipDialog == null) {
            normalTipDialog = NormalTipDialog(this)
            normalTipDialog?.setClickListenerInterface(object : NormalTipDialog.ClickListenerInterface {
                override fun onLeft() {

                }

                override fun onRight() {
                    logOut()
                }

            })
            normalTipDialog?.setOnDismissListener{
                if (normalTipDialog != null) {
                    normalTipDialog=null
                }
            }
        }
        // This keeps repeated taps from showing the same dialog a second time while it is already
        // on screen.
        if (normalTipDialog?.isShowing == false) {
            normalTipDialog?.show()
            normalTipDialog?.setTitle("注销账号")
            normalTipDialog?.setTips("注销账号后将无法恢复，是否确定注销当前账号")
            normalTipDialog?.setLeft("取消")
            normalTipDialog?.setRight("确认")
        }
    }

    fun logOut() {
        // enqueue makes the call asynchronous, so the result only arrives in onResponse or
        // onFailure.
        RetrofitHelp.getInstance().apiService(SoundApi::class.java, RetrofitConstant.SOUND_BASE_URL)
            .offUserAccount(LoginHelper.soundHeads(this))
            .enqueue(object : Callback<TzBaseModel<Any>> {
                override fun onResponse(
                    call: Call<TzBaseModel<Any>>,
                    response: Response<TzBaseModel<Any>>
                ) {
                    MLog.d("退出发送返回 = ${response.body()}")
                    // The body can be null, for example when no body could be parsed. Then status
                    // is null, the else branch runs and the fallback text is shown.
                    val model = response.body()
                    when(model?.status){
                        "100"->{
                            // Only status "100" with null data clears local state; "100" with any
                            // data does nothing.
                            if (model.data == null) {//清除
                                clearAccount()
                                ActivityUtils.finishAllActivities()
                                ARouter.getInstance().build("/home/flashActivity").navigation()
                            }
                        }
                        "-401" ->{
                            // If msg is null, toString() passes the literal text "null".
                            tokenExpired(model?.msg.toString())
                        }
                        "V1004"->{
                            MToast.shortShow(model?.msg.toString())
                        }
                        else ->{
                            MToast.shortShow(model?.msg ?: "网络异常，请稍后再试")
                        }
                    }
                }

                // A transport failure only logs and shows a toast; no local account state is
                // touched.
                override fun onFailure(call: Call<TzBaseModel<Any>>, t: Throwable) {
                    MLog.d("注销请求失败 = ${t.message}")
                    MToast.shortShow("网络异常，请稍后重试")
                }
            })
    }

}

/*
 * Splash screen that branches on the LAZY_INIT preference: when it is set, only the user agreement
 * dialog is shown. Otherwise the view model initialises, a coroutine waits 1.5 seconds and the
 * activity is replaced by the "/main/" route. Its finish adds a fade transition.
 */
package com.taldador.singer.main.view

import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.taldador.singer.R
import com.taldador.singer.help.dialog.UserAgreementDialog
import com.taldador.singer.main.viewModel.SplashViewModel
import com.tz.image.GlideImageApi
import com.tz.storage.MMKVSPUtil
import com.tz.tzbaselib.TzActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashActivity : TzActivity<SplashViewModel>(), MMKVSPUtil, GlideImageApi {

    /**
     * Created lazily with AndroidViewModelFactory against this activity's viewModelStore, so the
     * same instance survives configuration changes and mainViewModel always returns it.
     */
    private val viewModel:SplashViewModel by lazy { ViewModelProvider(viewModelStore,ViewModelProvider.AndroidViewModelFactory(application)).get(SplashViewModel::class.java) }
    override val mainViewModel: SplashViewModel
        get() = viewModel

    override val topBarView: View? = null


    /** 绑定布局id
     * return 布局id
     */
    override fun bindLayoutId(): Int {
        return R.layout.activity_splash
    }

    /** 初始化View
     * @param view 布局的根view
     */
    override fun initView(view:View) {
    }
    /** 首次启动时弹出用户协议，否则延迟1.5秒后进入主页*/
    override fun initData() {
        // A missing key defaults to true, so a fresh install takes the dialog path; nothing in
        // this class writes it.
        if (getSp("LAZY_INIT", true)) {
            UserAgreementDialog(this).show()
        } else {
            mainViewModel.initData()
            // Running in viewModelScope means the pending navigation is cancelled if the view
            // model is cleared before the 1500 ms delay ends.
            mainViewModel.viewModelScope.launch(Dispatchers.IO) {
                delay(1500)
                replaceActivity("/main/")
            }
        }
    }

    override fun finish() {
        super.finish()
        // Called after super.finish so these fade animations replace the default exit transition.
        overridePendingTransition(R.anim.anim_alpha_in, R.anim.anim_alpha_out)
    }
}

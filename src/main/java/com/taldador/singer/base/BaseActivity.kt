/*
 * Base class for the app's screens that applies ImmersionBar bar styling on create, owns a loading
 * dialog, pins font scale to 1.0 and offers session helpers. tokenExpired clears stored account
 * fields, finishes every activity and opens the /home/flashActivity route. pullUpTheApplet opens a
 * WeChat mini program. onDestroy hides the loading dialog before the activity goes away.
 */
package com.taldador.singer.base

import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.os.PersistableBundle
import android.text.TextUtils

import androidx.appcompat.app.AppCompatActivity

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.gyf.immersionbar.ImmersionBar
import com.taldador.common.LoadingProgress
import com.taldador.common.util.MToast
import com.taldador.common.util.getVersionName
import com.taldador.singer.help.retrofit.bean.QueryVersionBean
import com.taldador.singer.ui.dialog.NewVersionDialog
import com.taldador.thirdlib.mmkv.SPUtil
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

abstract class BaseActivity : AppCompatActivity() {
    private var loadingDialog: LoadingProgress? = null
    private var newVersionDialog: NewVersionDialog? = null

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBar()
    }

    /**
     * Both onCreate overloads call setStatusBar, so the styling applies whichever one the
     * framework invokes.
     */
    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
        setStatusBar()
    }

    /**
     * Open so a subclass can replace the bar styling. It runs after super.onCreate in both
     * overloads.
     */
    protected open fun setStatusBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true, 0.2f)
            .fitsSystemWindows(true)
            .statusBarColor(android.R.color.white)
            .navigationBarColor(android.R.color.white)
            .autoDarkModeEnable(true, 0.2f)
            .init();
    }

    /**
     * The dialog is created on first use and then reused. showLoading runs only when the dialog is
     * not already showing and the activity is not finishing. Any exception is printed and
     * swallowed, so callers never see a failure.
     */
    open fun onShowLoading(message: String) {
        try {
            if (loadingDialog == null) {
                loadingDialog = LoadingProgress(this)
            }
            if (loadingDialog != null && !loadingDialog!!.isShowing && !isFinishing) {
                if (loadingDialog != null) loadingDialog!!.showLoading(message)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    open fun onHideLoading() {
        try {
            // Does nothing if no dialog was ever created.
            loadingDialog?.let {
                loadingDialog?.hideLoad()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same font pinning as the application class: fontScale is reset to 1.0 only when it differs,
     * so layouts ignore the system font size.
     */
    override fun getResources(): Resources {
        val resources = super.getResources()
        if (resources != null && resources.configuration.fontScale != 1.0f) {
            val configuration = resources.configuration
            configuration.fontScale = 1.0f // 改变默认字体大小
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
        return resources
    }

    /**
     * token失效
     */
    fun tokenExpired(meg :String?){
        // A null or empty message shows no toast. Account fields are cleared before any activity
        // is finished and the flash route is opened, so the next screen starts with an empty
        // session.
        if(!TextUtils.isEmpty(meg))MToast.shortShow(meg)
        clearAccount()
        ActivityUtils.finishAllActivities()
        ARouter.getInstance().build("/home/flashActivity").navigation()
    }

    /**
     * 清除账号信息
     */
    fun clearAccount() {
        // Each field is overwritten with an empty string rather than removed.
        SPUtil.put("token","")
        SPUtil.put("name","")
        SPUtil.put("phone","")
        SPUtil.put("account","")
        SPUtil.put("userImg","")
        SPUtil.put("udbId","")
        SPUtil.put("certPhone","")
    }

    /**
     * 拉起小程序
     */
    fun pullUpTheApplet(){
        //微信API接口对象
        val api: IWXAPI = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
        // Builds a launch request for the release build of the mini program and passes it to the
        // WeChat API.
        val req = WXLaunchMiniProgram.Req()
        req.userName = "YOUR_MINI_PROGRAM_ID" // 填小程序原始 id
        req.path = "/subpkgDetail/circle/index?id=9"
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE// 可选打开 开发版，体验版和正式版
        api.sendReq(req)
    }

    fun showNewVersionDialog(bean:QueryVersionBean?){
        if(bean == null) return
        val appVersion = getVersionName(this)
        val serAppVersion = bean.data.appVersionDTO.appVersion

    }

    protected override fun onDestroy() {
        // Hides the loading dialog before super.onDestroy tears the activity down.
        onHideLoading()
        super.onDestroy()
    }

}

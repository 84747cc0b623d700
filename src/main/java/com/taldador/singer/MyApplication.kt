/*
 * Application class that stores itself in a static field on create and runs common setup in every
 * process. Only in the main process does it register an ActivityObserver and start the third-party
 * SDKs. Polyv is configured on each main-process start. Push, crash reporting, one-key login and
 * OSS upload wait until the FIRST_INIT value read through SPUtil is true. The system font scale is
 * overridden to 1.0 for every Resources lookup.
 */
package com.taldador.singer

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.text.TextUtils

import androidx.multidex.MultiDex

import cn.jpush.android.api.JPushInterface

import com.blankj.utilcode.util.Utils
import com.easefun.polyvsdk.PolyvSDKClient
import com.out.proxy.yjyz.YJYZ
import com.taldador.arouter.RouterHelper
import com.taldador.common.util.MToast
import com.taldador.downlib.OssConfig
import com.taldador.downlib.upload.OssUploadManage
import com.taldador.thirdlib.mmkv.SPUtil
import com.tz.baselib.base.BaseApp
import com.tencent.bugly.Bugly
import com.tencent.mmkv.MMKV
import com.zlw.main.recorderlib.RecordManager

class MyApplication : BaseApp() {
    /**
     * Assigned in onCreate before lazyInit, because commonInit passes it to MToast.init.
     */
    lateinit var appContext: Application

    override fun onCreate() {
        super.onCreate()
        app = this
        appContext = this
        lazyInit()
    }

    /**
     * MultiDex is installed here, before onCreate, so classes in secondary dex files can load.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    /**
     * A process counts as main when its name equals the package name, ignoring case, so processes
     * named like package:suffix do not match. If the name is empty or the lookup throws, the
     * result defaults to true.
     */
    private fun isAppMainProcess(context: Context): Boolean {
        try {
            val pid = android.os.Process.myPid()
            val processName = getAppNameByPID(context, pid)
            if (!TextUtils.isEmpty(processName)) {
                return processName.equals(this.packageName, ignoreCase = true)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return true
    }

    /**
     * Scans the running processes for the matching pid and returns an empty string when none
     * matches.
     */
    private fun getAppNameByPID(context: Context, pid: Int): String {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (processInfo in manager.runningAppProcesses) {
            if (processInfo.pid == pid) {
                return processInfo.processName
            }
        }
        return ""
    }

    /**
     * 全局初始化
     */
    fun lazyInit() {
        commonInit()
        // commonInit has already run in this process, so MMKV and the other common utilities are
        // set up before lazyInitSDK reads stored values.
        if (isAppMainProcess(this)) {
            registerActivityLifecycleCallbacks(ActivityObserver())
            lazyInitSDK()
        }
    }

    /**
     * SDK初始化
     */
    fun lazyInitSDK() {
        initPolyv()
        // When the flag is false or was never stored, the call stops here, after Polyv, and the
        // SDKs below stay uninitialized for this process.
        if (SPUtil.get("FIRST_INIT", false) == false) {
            return
        }
        thirdLibInit()
        OssUploadManage.init(this)
        OssUploadManage.getInstance().createUploadConfig(
            OssConfig.BUCKET_NAME, OssConfig.OSS_ACCESS_KEY_ID, OssConfig.OSS_ACCESS_KEY_SECRET, "", OssConfig.OSS_ENDPOINT
        )
    }

    /**
     * 初始化Polyv
     */
    private fun initPolyv() {
        val player = PolyvSDKClient.getInstance()
        player.settingsWithConfigString(
            "YOUR_POLYV_CONFIG",
            "YOUR_POLYV_AES_KEY", "YOUR_POLYV_IV"
        )
        player.initSetting(applicationContext)
    }


    private fun commonInit() {
        MToast.init(appContext)
        RouterHelper().init(this)
        MMKV.initialize(this)
        Utils.init(this)
        RecordManager.getInstance().init(this, true)
    }

    /**
     * 第三方库初始化
     */
    private fun thirdLibInit() {
        initOneKeyLogin()
        JPushInterface.setDebugMode(false) // 关闭调试日志
        JPushInterface.init(this) // 初始化 JPush
        Bugly.init(this, "YOUR_BUGLY_APP_ID", false)
    }

    /**
     * 初始化一键登录
     */
    private fun initOneKeyLogin() {
        //一键登录初始化设置
        YJYZ.submitPolicyGrantResult(true)
        YJYZ.init(this, "YOUR_YJYZ_APP_KEY", "YOUR_YJYZ_APP_SECRET")
        YJYZ.setDebugMode(false)
    }

    override fun getResources(): Resources {
        val resources = super.getResources()
        // fontScale is forced to 1.0 so text sizes ignore the system font setting. The
        // configuration is rewritten only when it differs, and the same Resources object is
        // returned.
        if (resources != null && resources.configuration.fontScale != 1.0f) {
            val configuration = resources.configuration
            configuration.fontScale = 1.0f // 改变默认字体大小
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
        return resources
    }

    /**
     * app is lateinit and set in onCreate, so getApplication throws if called before then.
     */
    companion object {
        var environmentType = ""
        lateinit var app: MyApplication

        fun getApplication(): MyApplication {
            return app
        }
    }
}

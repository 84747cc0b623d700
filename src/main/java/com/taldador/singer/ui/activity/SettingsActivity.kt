/*
 * Shows one settings screen whose four sections are groups of rows in one layout. The intent extra
 * "setting_ui_type" picks the first section, and reloadLayout switches between them. currentGroup
 * and settingType track the section on show, and the back handling and onResume read them. Stored
 * account, phone, version and token values come from SPUtil. The version check and logout are
 * Retrofit calls handled in callbacks. Logout and account cancellation both clear the account,
 * finish every activity and route to "/home/flashActivity". Cache size and clearing walk the
 * internal and external cache directories recursively.
 */
package com.taldador.singer.ui.activity

import android.content.Context
import android.os.Bundle
import android.os.Environment
import android.text.format.Formatter
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.taldador.common.util.MLog
import com.taldador.common.util.MToast
import com.taldador.common.util.getVersionName
import com.taldador.singer.R
import com.taldador.singer.base.BaseActivity
import com.taldador.singer.databinding.SettingsActivityBinding
import com.taldador.singer.help.retrofit.RetrofitConstant
import com.taldador.singer.help.retrofit.RetrofitHelp
import com.taldador.singer.help.retrofit.api.SoundApi
import com.taldador.singer.help.retrofit.bean.QueryVersionBean
import com.taldador.singer.help.retrofit.bean.QueryVersionModel
import com.taldador.singer.login.LoginHelper
import com.taldador.singer.login.model.TzBaseModel
import com.taldador.singer.ui.dialog.NewVersionDialog
import com.taldador.singer.ui.dialog.PushNotificationDialog
import com.taldador.singer.ui.dialog.SelectBlueDialog
import com.taldador.singer.ext.gotoNotificationSetting
import com.taldador.thirdlib.mmkv.SPUtil

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SettingsActivity : BaseActivity() {

    /**
     * Assigned in onCreate before initData and initView run, so any view access earlier than that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: SettingsActivityBinding

    /**
     * Refreshed on each onResume, so a change made in the system notification settings shows up on
     * return; the push row uses it to choose between the settings page and the dialog.
     */
    private var notificationEnable: Boolean = false
    /**
     * Each reloadLayout branch hides this group before replacing it, so it must be assigned
     * (initView does so) before the first reloadLayout call.
     */
    private lateinit var currentGroup: Group
    /**
     * Mirrors the last reloadLayout argument; the back button, onBackPressed and onResume branch
     * on it.
     */
    private var settingType: Int = 0

    /**
     * Matched against the "setting_ui_type" extra; a value outside 0..3 matches no reloadLayout
     * branch, leaving the layout as inflated.
     */
    companion object {
        const val HOME_SETTINGS = 0
        const val ACCOUNT_SETTINGS = 1
        const val PRIVACY_SETTINGS = 2
        const val ACCOUNT_SAFE = 3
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

    /**
     * The content view must be set before initData and initView, because both read views through
     * binding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SettingsActivityBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        initData()
        initView()
    }

    override fun onResume() {
        super.onResume()
        //读取账号
        binding.settingsPhoneModifyLayout.rootView.findViewById<TextView>(R.id.settings_phone_number).text = SPUtil["phone", ""] as String
        notificationEnable = isNotiEnabled(this)
        binding.settingsNotificationSwt.isEnabled = notificationEnable
        if (settingType == HOME_SETTINGS)
            binding.toolbarLayout.settingsTitleTv.text = "设置"
    }

    private fun initData() {
        //读取账号
        binding.settingsPhoneModifyLayout.rootView.findViewById<TextView>(R.id.settings_account_name).text = SPUtil["account", ""] as String
        binding.settingsPhoneModifyLayout.rootView.findViewById<TextView>(R.id.settings_phone_number).text = SPUtil["phone", ""] as String
    }

    /**
     * Listeners are attached first; a missing extra defaults to 0, which is HOME_SETTINGS.
     */
    private fun initView() {
        setOnClickListener()
        //初始化为主设置页面及对应group
        currentGroup = binding.homeSettingsGroup
        settingType = intent.getIntExtra("setting_ui_type", 0)
        reloadLayout(settingType)
        // Shows the version stored by getNewVersion, which writes it before every version query.
        binding.tvVersion.text = "当前版本 ${SPUtil["version", ""] as String}"
    }


    /**
     * 根据类型加载不同设置页面
     */
    private fun reloadLayout(gotoType: Int) {
        settingType = gotoType
        when (gotoType) {
            HOME_SETTINGS -> {
                binding.tvCopyright.visibility = View.GONE
                binding.tvCopyrightDes.visibility = View.GONE
                currentGroup.visibility = View.GONE
                binding.toolbarLayout.settingsTitleTv.text = "设置"
                binding.settingsLogout.visibility = View.VISIBLE
                // On the first call currentGroup is already homeSettingsGroup, so it is hidden and
                // then shown again.
                currentGroup = binding.homeSettingsGroup
                currentGroup.visibility = View.VISIBLE
            }
            ACCOUNT_SAFE -> {
                binding.tvCopyright.visibility = View.GONE
                binding.tvCopyrightDes.visibility = View.GONE
                binding.settingsLogout.visibility = View.GONE
                binding.toolbarLayout.settingsTitleTv.text = "账号与安全"
                currentGroup.visibility = View.GONE
                currentGroup = binding.settingsAccountSafeGroup
                currentGroup.visibility = View.VISIBLE
            }
            ACCOUNT_SETTINGS -> {
                binding.tvCopyright.visibility = View.GONE
                binding.tvCopyrightDes.visibility = View.GONE
                binding.settingsLogout.visibility = View.GONE
                binding.toolbarLayout.settingsTitleTv.text = "个人资料"
                currentGroup.visibility = View.GONE
                currentGroup = binding.settingsAccountGroup
                currentGroup.visibility = View.VISIBLE
            }
            // No title is set here, so the toolbar keeps the title of the previous section.
            PRIVACY_SETTINGS -> {
                binding.tvCopyright.visibility = View.VISIBLE
                binding.tvCopyrightDes.visibility = View.VISIBLE
                binding.settingsLogout.visibility = View.GONE
                currentGroup.visibility = View.GONE
                currentGroup = binding.settingsAgreementGroup
                currentGroup.visibility = View.VISIBLE
            }
        }

    }

    private fun setOnClickListener() {
        // The dialog is shown only when notifications are off; otherwise the user goes straight to
        // the system settings.
        binding.settingsPushLayout.setOnClickListener {//推送消息
            if (notificationEnable)
                gotoNotificationSetting()
            else
                PushNotificationDialog(this).show()
        }

        binding.settingsAboutLayout.setOnClickListener {//关于
            reloadLayout(PRIVACY_SETTINGS)
        }

        binding.settingsClearCacheLayout.setOnClickListener {//清除缓存
            // The toast's size is computed after deletion, so it shows whatever the clear left
            // behind.
            clearAllCache(this)
            MToast.shortShow("清除成功,当前为 " + getTotalCacheSize(this))
        }

        binding.settingsPhoneModifyLayout.setOnClickListener {//手机号修改跳转
            ARouter.getInstance().build("/login/phoneModifyActivity").navigation()
        }

        binding.settingsLogout.setOnClickListener {//退出登录
            logOut()
        }

        binding.settingsNewVersionLayout.setOnClickListener { //检查新版本
            getNewVersion(this)
        }

        // From PRIVACY_SETTINGS or ACCOUNT_SAFE this returns to the home section; from any other
        // section it closes the activity.
        binding.root.findViewById<View>(R.id.settings_back_btn).setOnClickListener {
            if (settingType == PRIVACY_SETTINGS || settingType == ACCOUNT_SAFE)
                reloadLayout(HOME_SETTINGS)
            else
                finish()
        }

        binding.settingsAgreementLayout.setOnClickListener { //用户协议
            ARouter.getInstance().build("/login/AgentWebActivity")
                .withString("web_url", "https://res.app-host.example/res/app/category/%E7%94%A8%E6%88%B7%E5%8D%8F%E8%AE%AE.html")
                .withBoolean("addition_url", false).withBoolean("needDialog", false)
                .withBoolean("agreement", true).navigation()
        }//用户协议和隐私政策

        binding.settingsPrivacyLayout.setOnClickListener { //隐私政策
            ARouter.getInstance().build("/login/AgentWebActivity")
                .withString("web_url", "https://res.app-host.example/res/app/category/%E9%9A%90%E7%A7%81%E6%94%BF%E7%AD%96.html")
                .withBoolean("addition_url", false).withBoolean("needDialog", false)
                .withBoolean("agreement", true).navigation()
        }

        binding.settingsAccountSafetyLayout.setOnClickListener { //账号安全
            ARouter.getInstance().build("/home/AccountActivity").navigation()
        }

        binding.settingsCancelAccountLayout.setOnClickListener { //注销账号
            submitlogoff()
        }
    }

    private fun submitlogoff() {
        // A loading indicator is shown, and a 1200 ms delayed task posted on the row hides it and
        // then runs the same account clear and restart as a successful logout.
        onShowLoading("注销中")
        binding.settingsCancelAccountLayout.postDelayed({
            onHideLoading()
            MToast.shortShow("注销成功")
            clearAccount()
            ActivityUtils.finishAllActivities()
            ARouter.getInstance().build("/home/flashActivity").navigation()
        }, 1200)
    }
    /**
     * 检查是否有最新版本
     */
    fun getNewVersion(context: Context, showToast: Boolean = true) {
        // Storing the local version first lets onResponse compare the server's version against the
        // running app's version name.
        SPUtil.put("version", getVersionName(context))
        val service = RetrofitHelp.getInstance().apiService(SoundApi::class.java, RetrofitConstant.SOUND_BASE_URL)
        val ds = QueryVersionModel("Boolbox_App", "1", getVersionName(context))
        // The request model is serialized with Gson and sent as a JSON body.
        val body = Gson().toJson(ds).toRequestBody("application/json;charset=utf-8".toMediaTypeOrNull())
        service.checkAppVersion(body, LoginHelper.soundHeads(context)).enqueue(object : Callback<QueryVersionBean> {
            override fun onResponse(
                call: Call<QueryVersionBean>,
                response: Response<QueryVersionBean>,
            ) {
                MLog.d("版本更新返回 = ${response.body()}")
                val queryVersionModel = response.body()
                // A null body fails this check through the safe call, so nothing is shown.
                if (queryVersionModel?.status == 100) {
                    // With showToast false, an equal version falls through to the else branch, and
                    // a dialog appears only if isUpdate is "1".
                    if (SPUtil["version", ""] == queryVersionModel.data.appVersionDTO.appVersion.toString() && showToast) {
                        MToast.shortShow("已经是最新版本")
                    } else {
                        // Example: with a stored "1.2.0" and a server "1.3.0", the versions
                        // differ, so the dialog opens only when isUpdate is "1".
                        if (queryVersionModel.data.isUpdate == "1")
                            NewVersionDialog(this@SettingsActivity, queryVersionModel).show()
                    }
                }
            }

            override fun onFailure(call: Call<QueryVersionBean>, t: Throwable) {
                // On failure the error is only logged, and the user sees nothing.
                MLog.d("版本更新返回 ")
            }
        })
    }

    override fun onBackPressed() {
        // Only PRIVACY_SETTINGS returns to home here; ACCOUNT_SAFE falls through to the default
        // back behaviour, unlike the toolbar back button.
        if (settingType == PRIVACY_SETTINGS)
            reloadLayout(HOME_SETTINGS)
        else
            super.onBackPressed()
    }

    /**
     * 获取当前缓存总大小
     */
    @Throws(Exception::class)
    fun getTotalCacheSize(context: Context): String {
        // Adds the external cache to the internal one only when storage is mounted and
        // externalCacheDir is non-null. Formatter then turns the byte total into a readable size
        // string.
        var cacheSize = getFolderSize(context.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            val externalCacheDir = context.externalCacheDir
            if (externalCacheDir != null) {
                cacheSize += getFolderSize(externalCacheDir)
            }
        }
        return Formatter.formatFileSize(context, cacheSize)
    }

    /**
     * 获取文件大小
     */
    @Throws(Exception::class)
    fun getFolderSize(file: File): Long {
        // Recurses into subdirectories and adds file lengths. If listFiles returns null (not a
        // directory, or not readable), the access throws, the catch logs it, and the sum reached
        // so far is returned.
        var size: Long = 0
        try {
            val fileList = file.listFiles()
            for (i in fileList.indices) {
                if (fileList[i].isDirectory) {
                    size = size + getFolderSize(fileList[i])
                } else {
                    size = size + fileList[i].length()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return size
    }

    /**
     * Deletes depth-first, because File.delete fails on a non-empty directory. It stops at the
     * first child that fails and returns false, deletes the directory itself last, and returns
     * false for null.
     */
    private fun deleteDir(dir: File?): Boolean {
        if (dir != null && dir.isDirectory) {
            val children = dir.list()
            for (i in children.indices) {
                val success = deleteDir(File(dir, children[i]))
                if (!success) {
                    return false
                }
            }
        }
        return dir?.delete() ?: false
    }

    /**
     * 清除缓存
     */
    private fun clearAllCache(context: Context) {
        // The external cache is cleared only when storage is mounted; deleteDir returns false for
        // a null externalCacheDir.
        deleteDir(context.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            deleteDir(context.externalCacheDir)
        }
    }

    fun isNotiEnabled(context: Context?): Boolean {
        try {
            // A null context makes !! throw, and like any other exception here it is caught, so
            // the method returns false.
            val notification = NotificationManagerCompat.from(context!!)
            return notification.areNotificationsEnabled()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * 提示开启推送的弹窗
     */
    private fun showOpenDialog() {
        // Builds a confirm dialog whose positive button opens the notification settings and whose
        // negative button only dismisses it.
        val mBuilder = SelectBlueDialog(this, R.style.CustomDialog)
        mBuilder.setTitleGone()
        mBuilder.setSureText("去开启", ContextCompat.getColor(this, R.color.black))
        mBuilder.setContent("打开推送消息开关,及时了解课程最新动态")
        mBuilder.setOnNegateListener { mBuilder.dismiss() }
        mBuilder.setOnPositiveListener {
            gotoNotificationSetting()
            mBuilder.dismiss()
       }
        mBuilder.show()
    }

    fun logOut() {
        val service = RetrofitHelp.getInstance().apiService(SoundApi::class.java, RetrofitConstant.SOUND_BASE_URL)
        // Sends the stored token with the shared headers, and branches on status as a string,
        // unlike the integer status check in getNewVersion.
        service.logOut(SPUtil["token", ""] as String, LoginHelper.soundHeads(this)).enqueue(object : Callback<TzBaseModel<Any?>>{
            override fun onResponse(
                call: Call<TzBaseModel<Any?>>,
                response: Response<TzBaseModel<Any?>>,
            ) {
                MLog.d("退出发送返回 = ${response.body()}")
                 // A null body makes the status null, which lands in the else branch and shows the
                 // fallback message. A "100" status with non-null data does nothing.
                 when (response.body()?.status) {
                     "100" -> {
                         if (response.body()?.data == null) {
                             clearAccount()
                             ActivityUtils.finishAllActivities()
                             ARouter.getInstance().build("/home/flashActivity").navigation()
                         }
                     }
                     "-401" -> tokenExpired(response.body()?.msg.toString())
                     "V1004" -> { return MToast.shortShow(response.body()?.msg.toString())}
                     else -> MToast.shortShow(response.body()?.msg ?: "网络异常，请稍后再试")
                }
            }

            // A network failure leaves the user logged in and shows a message.
            override fun onFailure(call: Call<TzBaseModel<Any?>>, t: Throwable) {
                MToast.shortShow("退出失败,请检查网络")
            }
        })
    }
}

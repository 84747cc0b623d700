/*
 * Runs a settings screen. initView routes five rows to this activity's onClick, shows the logout
 * row only for a logged-in user and puts the installed version name in the update row's tip.
 * initData starts the view model and observes logoutResult and uploadModel. When uploadModel
 * reports a version above the installed version code, the tip turns red, and tapping the row opens
 * the update dialog. Logout is confirmed in a dialog, requested from the view model, and finished
 * in the logoutResult observer.
 */
package com.taldador.singer.main.view

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.taldador.singer.R
import com.taldador.singer.config.AppConfig
import com.taldador.singer.databinding.ActivitySetBinding
import com.taldador.singer.event.EventData
import com.taldador.singer.event.Events
import com.taldador.singer.h5.WebViewActivity
import com.taldador.singer.help.SystemUtil
import com.taldador.singer.help.UpdateHelp
import com.taldador.singer.help.dialog.TipDialog
import com.taldador.singer.help.user.UserInfoHelper
import com.taldador.singer.main.viewModel.SetViewModel
import com.taldador.singer.main.viewModel.UploadModel
import com.tz.tzbaselib.TzDBActivity
import com.tz.tzbaselib.impl.DefaultAppBar

class SetActivity : TzDBActivity<SetViewModel, ActivitySetBinding>(), View.OnClickListener {

    override val mainViewModel: SetViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(application)
        )[SetViewModel::class.java]
    }

    override val topBarView: View by lazy {
        val barBuilder = DefaultAppBar(this).createAppBar(contentView as ViewGroup)
        with(barBuilder) {
            normalBack()
            title("个人设置")
            build()
        }
    }

    override fun initData() {
        mainViewModel.initData()
        // Only a result of "0" logs out. The user info is cleared before the event is posted and
        // the screen is closed, and any other value leaves everything unchanged.
        mainViewModel.logoutResult.observe(this){
            if(it=="0"){
                UserInfoHelper.clear()
                Events.loginEvent.value.postValue(EventData("1016",""))
                finish()
            }
        }
        observeUpload()
    }

    override fun bindLayoutId(): Int {
        return R.layout.activity_set
    }

    override fun initView(view: View) {
        mainDataBinding?.run {
            model = mainViewModel
            // Checked once when the view is set up; a later login change does not update this row.
            setLogout.isVisible = UserInfoHelper.isLogin()
            userAgreement.setOnClickListener(this@SetActivity)
            privacyPolicy.setOnClickListener(this@SetActivity)
            aboutMine.setOnClickListener(this@SetActivity)
            checkUpdate.setOnClickListener(this@SetActivity)
            setLogout.setOnClickListener(this@SetActivity)
            // For a version name of "1.2.0" the tip reads "v 1.2.0".
            val ver = "v ${SystemUtil.getVersionName()}"
            checkUpdate.setTip(ver)
        }
    }

    /**
     * A null model or null version leaves the tip unchanged. For example, a server version "12"
     * against installed code 11 compares 12.0 > 11 and marks the row red.
     */
    private fun observeUpload() {
        mainViewModel.uploadModel.observe(this) {
            val version = it?.version ?: return@observe
            val newVer = version.version.toFloat()
            val oldVer = SystemUtil.getVersionCode()
            if (newVer > oldVer) {
                mainDataBinding?.checkUpdate?.setTip("新版本(v${version.name})")
                mainDataBinding?.checkUpdate?.setTipColor(Color.RED)
            }
        }
    }

    /**
     * The installed name is compared with dots removed. For example, "1.2.3" becomes 123.0, and a
     * minVersion of "124" then forces the update even if must is 0.
     */
    private fun showUpdateDialog(uploadModel: UploadModel) {
        val versionName = SystemUtil.getVersionName()
        val replaceVersionName = versionName.replace("\\.".toRegex(), "")
        // Update is forced when flagged by the server or the installed version is below the minimum.
        UpdateHelp.showAlertDialog(
            uploadModel.version.name,
            uploadModel.version.size,
            uploadModel.version.content,
            uploadModel.version.must == 1 ||
                replaceVersionName.toFloat() < uploadModel.version.minVersion.toFloat(),
            uploadModel.version.version.toInt(),
            uploadModel.version.url,
            this
        )
    }

    /**
     * Dispatches on view id; ids not listed here are ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.user_agreement -> {
                WebViewActivity.startNoTitle(
                    this,
                    AppConfig.USER_AGREEMENT
                )
            }

            R.id.privacy_policy -> {
                WebViewActivity.startNoTitle(
                    this,
                    "https://static.example/special/statement/APP/mk-privacy.html"
                )
            }

            R.id.about_mine -> {
                toActivity("/mine/aboutMine")
            }

            // Uses the same comparison as observeUpload. With no loaded model, a null version or
            // no newer version, the tap does nothing, and the bare return leaves onClick.
            R.id.check_update -> {
                mainViewModel.uploadModel.value?.run {
                    if (version == null) {
                        return
                    }
                    val newVer = version.version.toFloat()
                    val oldVer = SystemUtil.getVersionCode()
                    if (newVer > oldVer) {
                        showUpdateDialog(this)
                    }
                }
            }

            R.id.set_logout -> {
                val dialog = TipDialog(this)
                dialog.setTitleGone()
                dialog.setSureText("确定", Color.parseColor("#00D1FF"))
                dialog.setCancelText("取消", Color.parseColor("#303943"))
                dialog.setContent("确定退出当前账号吗")
                dialog.setOnNegateListener {
                    dialog.dismiss()
                }
                // The dialog closes right away, but the screen closes only when logoutResult later
                // emits "0".
                dialog.setOnPositiveListener {
                    mainViewModel.logout()
                    dialog.dismiss()
                }
                dialog.show()
            }

        }

    }
}

/*
 * A launch screen that routes the user: without the FIRST_INIT flag it shows the privacy dialog,
 * with a stored token it opens the main screen through ARouter and finishes, and otherwise it
 * starts one-tap login. While alive it listens on EventBus for a WeChat login code and for a
 * request to close itself.
 */
package com.taldador.singer

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.taldador.common.evenbus.EventConstant
import com.taldador.common.evenbus.MessageEvent
import com.taldador.arouter.RouterHelper
import com.taldador.singer.base.BaseActivity
import com.taldador.singer.databinding.FlashActivityBinding
import com.taldador.singer.login.LoginHelper
import com.taldador.singer.login.SoundLoginHelp
import com.taldador.singer.login.dialog.UserPrivacyDialog
import com.taldador.thirdlib.mmkv.SPUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 启动页：首次启动先同意隐私政策；之后有 token 进首页，否则去登录
 */
class FlashActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FlashActivityBinding.inflate(layoutInflater).root)
        // Registering before the branch lets the sticky subscriber receive any pending sticky
        // event right away.
        EventBus.getDefault().register(this)
        when {
            // A missing flag and a false one both count as not yet agreed.
            SPUtil.get("FIRST_INIT", false) != true -> UserPrivacyDialog(this).show()
            (SPUtil.get("token", "") as String).isNotEmpty() -> {
                ARouter.getInstance().build(RouterHelper.MAIN_ACTIVITY).navigation()
                finish()
            }
            else -> {
                LoginHelper.preLogin()
                LoginHelper.showOneKeyLogin(this)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onMessageEvent(event: MessageEvent) {
        if (event.type == EventConstant.WX_LOGIN_CODE) {
            // Removing the sticky event keeps it from being delivered again on the next
            // registration.
            EventBus.getDefault().removeStickyEvent(event)
            SoundLoginHelp.wxLogin(this, event.message)
        }
        if (event.type == EventConstant.FLASH_ACTIVITY && event.message == EventConstant.CLOSE_ACTIVITY) {
            finish()
        }
    }

    override fun onDestroy() {
        // Unregistering here stops events reaching a destroyed activity.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}

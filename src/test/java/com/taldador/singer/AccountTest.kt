/*
 * Checks account flows against Backend. Each test signs in with AppTest's signIn, opens a
 * settings-related screen, and drives it by clicks and typing. It then checks two things: what the
 * app stored through SPUtil, and what Backend reports for the token or phone. Screens the app
 * starts are followed with next. Answers that arrive later are awaited with waitFor or
 * waitForToast rather than asserted at once.
 */
package com.taldador.singer

import android.app.NotificationManager
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.taldador.singer.databinding.SettingsModifyPhoneBinding
import com.taldador.singer.login.activity.PhoneModifyActivity
import com.taldador.singer.ui.activity.AccountActivity
import com.taldador.singer.ui.activity.AccountSwitchActivity
import com.taldador.singer.ui.activity.SettingsActivity
import com.taldador.thirdlib.mmkv.SPUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class AccountTest : AppTest() {

    /**
     * Reads the stored session token. The log-out and cancel tests expect it to be the empty
     * string once the session ends.
     */
    private fun token() = SPUtil.get("token", "") as String

    /** Opens the home screen, which stores the signed-in user's profile. */
    private fun home() {
        // The profile counts as loaded once certPhone is non-empty. The phone test clears phone
        // first, so its later check relies on this same load having written phone again.
        open(MainActivity::class.java)
        waitFor("the profile") { SPUtil.get("certPhone", "") != "" }
    }

    @Test
    fun logOutEndsTheSessionAndReturnsToTheLauncher() {
        // The returned token is kept so that, after log-out, Backend can be asked about it
        // directly.
        val token = signIn("singer01")
        val settings = open(SettingsActivity::class.java)
        settings.click(R.id.settings_logout)
        // next waits up to ten seconds for FlashActivity to be started and fails the test
        // otherwise.
        next(FlashActivity::class.java)
        assertEquals("", token())
        assertNull(Backend.accountOf(token))
    }

    @Test
    fun thePhoneChangesOnlyWithTheRightCode() {
        signIn("singer01")
        val screen = open(PhoneModifyActivity::class.java)
        val form = screen.dataBinding<SettingsModifyPhoneBinding>()
        type(form.phoneNumberEdt, "13600000006")
        click(form.getCodeBtn)
        // The code is looked up in Backend by phone and "3". The wait polls until the request sent
        // by the button has arrived.
        waitFor("the SMS code") { Backend.smsCode("13600000006", "3") != null }
        val code = Backend.smsCode("13600000006", "3")!!
        // Picks a code that cannot match the real one. If the real code is 000000 the test types
        // 111111, otherwise it types 000000.
        type(form.loginCodeEdt, if (code == "000000") "111111" else "000000")
        click(form.phoneLoginBtn)
        // The wrong code must give the error toast and leave the form open, so the right code can
        // then be typed into the same field.
        waitForToast("验证码错误")
        type(form.loginCodeEdt, code)
        click(form.phoneLoginBtn)
        waitForToast("修改成功")
        assertTrue(screen.isFinishing)
        assertEquals("13600000006", SPUtil.get("phone", ""))

        // the server keeps it: the home screen reads it back
        SPUtil.put("phone", "")
        // home opens MainActivity and waits for the profile, so the phone read next comes from the
        // server's answer.
        home()
        assertEquals("13600000006", SPUtil.get("phone", ""))
    }

    @Test
    fun switchingAccountSignsInTheOtherAccountOfThePhone() {
        signIn("singer01")
        home()
        val switch = open(AccountSwitchActivity::class.java)
        val accounts = switch.findViewById<RecyclerView>(R.id.rv_account)
        // The phone has two accounts, and row 0 is the one currently signed in.
        waitFor("the accounts of the phone") { accounts.adapter!!.itemCount == 2 }
        click(accounts.row(0))
        // Tapping the current account only shows a toast and opens no dialog.
        assertEquals("已是当前账号", ShadowToast.getTextOfLatestToast())
        click(accounts.row(1))
        // tv_right is the dialog's confirming button.
        click(dialog()!!.findViewById<TextView>(R.id.tv_right))
        waitForToast("切换成功")
        // Backend must map the newly stored token to singer02, and the stored account name must
        // match it.
        assertEquals("singer02", Backend.accountOf(token()))
        assertEquals("singer02", SPUtil.get("account", ""))
    }

    @Test
    fun cancellingTheAccountEndsItsToken() {
        val token = signIn("singer02")
        val account = open(AccountActivity::class.java)
        account.click(R.id.rl_cancel_account)
        // Confirms the cancellation in the dialog.
        click(dialog()!!.findViewById<TextView>(R.id.tv_right))
        next(FlashActivity::class.java)
        assertEquals("", token())

        // the old token is refused from then on, and the app goes back to its start
        SPUtil.put("token", token)
        // Reopening the home screen with the refused token must send the app back to FlashActivity
        // and clear the token again.
        open(MainActivity::class.java)
        next(FlashActivity::class.java)
        assertEquals("", token())
        assertNull(Backend.accountOf(token))
    }

    @Test
    fun settingsChecksTheVersion() {
        signIn("singer01")
        val settings = open(SettingsActivity::class.java)
        // Backend.reset runs before each test in AppTest. Under that setup, the first check is
        // expected to report the app as current.
        settings.click(R.id.settings_new_version_layout)
        waitForToast("已经是最新版本")

        // Raising latestVersion makes the next check show the dialog with that number.
        Backend.latestVersion = "1.2.0"
        settings.click(R.id.settings_new_version_layout)
        waitFor("the new-version dialog") { dialog()?.findViewById<TextView>(R.id.new_version_number)?.text == "1.2.0" }
    }

    @Test
    fun thePushSwitchShowsWhetherNoticesAreOn() {
        signIn("singer01")
        // Each call opens a new SettingsActivity. The icon is therefore read from a screen created
        // under the notification setting in force at that moment.
        fun switchImage() = shadowOf(open(SettingsActivity::class.java).findViewById<ImageView>(R.id.settings_notification_swt).drawable.current).createdFromResId
        assertEquals(R.drawable.ic_switch_on, switchImage())
        // Uses the Robolectric shadow of NotificationManager to turn the app's notifications off.
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        assertEquals(R.drawable.ic_switch_off, switchImage())
    }

    @Test
    fun settingsShowsOnePageAtATime() {
        signIn("singer01")
        // With setting_ui_type 1 the screen shows the profile page. The title is set, the phone
        // row is visible, and the log-out and push rows are hidden.
        val profile = open(SettingsActivity::class.java, Intent().putExtra("setting_ui_type", 1))
        assertEquals("个人资料", profile.text(R.id.settings_title_tv))
        assertEquals(View.VISIBLE, profile.findViewById<View>(R.id.settings_phone_modify_layout).visibility)
        assertEquals(View.GONE, profile.findViewById<View>(R.id.settings_logout).visibility)
        assertEquals(View.GONE, profile.findViewById<View>(R.id.settings_push_layout).visibility)
        profile.click(R.id.settings_account_safety_layout)
        next(AccountActivity::class.java)
    }
}

/*
 * Tests of the sign-in routes: first-start consent, one-key sign-in by the phone line, SMS code,
 * password with an image code after failures, password reset, a stored token, and WeChat sign-in
 * that binds a phone. Each test drives the screens through the AppTest helpers. It then checks the
 * outcome in SPUtil, where FIRST_INIT, token and isVip are kept, and in Backend, which maps a
 * token to its account. Codes are never guessed: the tests read the SMS or image code Backend
 * issued and type that.
 */
package com.taldador.singer

import android.Manifest
import android.telephony.TelephonyManager
import android.view.View
import backend.Backend
import com.taldador.thirdlib.mmkv.SPUtil
import com.taldador.singer.databinding.LoginPhoneCodeActvityBinding
import com.taldador.singer.login.activity.AccountLoginActivity
import com.taldador.singer.login.activity.ForgetPasswordActivity
import com.taldador.singer.login.activity.LoginCodeActivity
import com.taldador.singer.login.activity.LoginSelectActivity
import com.taldador.singer.login.activity.SitePasswordActivity
import com.taldador.singer.login.widget.CodeInputView
import com.taldador.singer.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class SignInTest : AppTest() {

    @Test
    fun firstStartAsksConsentThenOpensSignIn() {
        val flash = open(FlashActivity::class.java)
        val consent = dialog()
        assertNotNull(consent)
        click(consent!!.findViewById(R.id.tv_agree))
        // Agreeing stores FIRST_INIT as true, opens the sign-in selection and finishes the splash.
        assertEquals(true, SPUtil.get("FIRST_INIT", false))
        next(LoginSelectActivity::class.java)
        assertTrue(flash.isFinishing)
    }

    @Test
    fun backOnTheConsentDeclinesIt() {
        val flash = open(FlashActivity::class.java)
        // Back on the dialog counts as declining: the flag stays false and no screen is started.
        dialog()!!.onBackPressed()
        idle()
        assertTrue(flash.isFinishing)
        assertEquals(false, SPUtil.get("FIRST_INIT", false))
        assertEquals(emptyList<String>(), started())
    }

    @Test
    fun oneKeySignInSignsInTheAccountOfThePhoneLine() {
        // The phone line and READ_PHONE_STATE are set before the app opens, so the one-key page
        // can show the masked number 139****0003.
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setLine1Number("13900000003")
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        open(FlashActivity::class.java)
        click(dialog()!!.findViewById(R.id.tv_agree))
        val page = dialog()!!.window!!.decorView
        // Finds the one view on the dialog whose text contains this string; single() fails the
        // test when there is none or more than one.
        fun onPage(text: String) = ArrayList<View>().also { page.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.single()
        onPage("139****0003")
        click(onPage("我已阅读并同意服务条款"))
        // Switching numbers opens LoginCodeActivity while the dialog stays up, so the one-key
        // button can still be clicked below.
        click(onPage("切换号码登录"))
        assertStarted(LoginCodeActivity::class.java.name)

        click(onPage("本机号码一键登录"))
        next(MainActivity::class.java)
        assertEquals("learner03", Backend.accountOf(SPUtil.get("token", "") as String))
    }

    @Test
    fun signInSelectionNeedsTheAgreementTicked() {
        val select = open(LoginSelectActivity::class.java)
        // With the agreement box unticked the button starts nothing; once it is ticked the same
        // button opens LoginCodeActivity.
        select.click(R.id.login_other)
        assertEquals(emptyList<String>(), started())
        select.click(R.id.login_agreement_cb)
        select.click(R.id.login_other)
        assertStarted(LoginCodeActivity::class.java.name)
    }

    @Test
    fun smsCodeSignInRefusesAWrongCodeAndStoresTheToken() {
        val screen = open(LoginCodeActivity::class.java).dataBinding<LoginPhoneCodeActvityBinding>()
        type(screen.phoneNumberEdt, "13800000001")
        click(screen.getCodeBtn)
        waitFor("the SMS code") { Backend.smsCode("13800000001", "1") != null }
        // The wrong code is 000000, or 111111 if Backend happened to issue 000000, so it never
        // matches the real code.
        type(screen.loginCodeEdt, "000000".takeIf { it != Backend.smsCode("13800000001", "1") } ?: "111111")
        click(screen.phoneLoginBtn)
        waitForToast("验证码错误")
        // A rejected code leaves no token stored.
        assertEquals("", SPUtil.get("token", ""))

        type(screen.loginCodeEdt, Backend.smsCode("13800000001", "1")!!)
        click(screen.phoneLoginBtn)
        next(MainActivity::class.java)
        assertEquals("singer01", Backend.accountOf(SPUtil.get("token", "") as String))
        // singer01 signs in as a VIP, stored as the string 1.
        assertEquals("1", SPUtil.get("isVip", ""))
    }

    @Test
    fun passwordSignInAsksForTheImageCodeAfterFailures() {
        val screen = open(AccountLoginActivity::class.java)
        screen.type(R.id.phone_number_edt, "singer01")
        screen.type(R.id.login_code_edt, "wrong1234")
        repeat(2) {
            // Clearing the shown toasts first makes each wait depend on a toast from this click.
            ShadowToast.reset()
            screen.click(R.id.phone_login_btn)
            waitForToast("账号或密码错误")
        }
        // After two failures, a third attempt brings up the image code dialog instead of the
        // toast.
        screen.click(R.id.phone_login_btn)
        waitFor("the image code dialog") { dialog()?.findViewById<CodeInputView>(R.id.code_input_view) != null }
        val imageCode = dialog()!!
        // Entering the image code resubmits without another click, so the right password must be
        // typed first.
        screen.type(R.id.login_code_edt, "singer123")
        imageCode.findViewById<CodeInputView>(R.id.code_input_view).setCodeInput(Backend.lastImageCode())
        next(MainActivity::class.java)
        assertEquals("singer01", Backend.accountOf(SPUtil.get("token", "") as String))
    }

    @Test
    fun passwordResetByCodeSetsTheNewPassword() {
        val forget = open(ForgetPasswordActivity::class.java)
        forget.type(R.id.phone_number_edt, "13900000003")
        forget.click(R.id.get_code_btn)
        waitFor("the SMS code") { Backend.smsCode("13900000003", "2") != null }
        forget.type(R.id.login_code_edt, Backend.smsCode("13900000003", "2")!!)
        forget.click(R.id.phone_login_btn)
        val site = next(SitePasswordActivity::class.java)
        site.type(R.id.phone_number_edt, "short1")
        site.click(R.id.phone_login_btn)
        // The six-character password is refused at once by the rule the toast states (at least 9
        // characters, with a letter and a digit), so the latest toast is read without waiting.
        assertEquals("请输入密码不少于9位字符，必须包含1个英文、1个数字", ShadowToast.getTextOfLatestToast())
        site.type(R.id.phone_number_edt, "newpass2026")
        site.click(R.id.phone_login_btn)
        waitForToast("重置成功，请重新登录")
        // After the reset the first screen finishes too, and the new password signs learner03 in.
        assertTrue(forget.isFinishing)
        assertEquals("learner03", Backend.accountOf(signIn("learner03", "newpass2026")))
    }

    @Test
    fun aStoredTokenStartsTheHomeScreen() {
        signIn("singer01")
        val flash = open(FlashActivity::class.java)
        // With a token stored, FlashActivity goes straight to MainActivity and finishes.
        next(MainActivity::class.java)
        assertTrue(flash.isFinishing)
    }

    @Test
    fun weChatSignInOfAnUnknownAccountBindsAPhone() {
        val select = open(LoginSelectActivity::class.java)
        select.click(R.id.login_agreement_cb)
        select.click(R.id.login_select_wx)
        // WeChat answers through the app's entry screen with the code of the user's grant
        open(WXEntryActivity::class.java).onResp(SendAuth.Resp().apply { errCode = 0; code = "newfan" })
        // An unknown WeChat account leads to LoginCodeActivity titled 绑定手机号 for binding a phone,
        // and the selection screen finishes.
        val bind = next(LoginCodeActivity::class.java).dataBinding<LoginPhoneCodeActvityBinding>()
        assertTrue(select.isFinishing)
        assertEquals("绑定手机号", bind.phoneLoginTitle.text.toString())
        type(bind.phoneNumberEdt, "13700000007")
        click(bind.getCodeBtn)
        waitFor("the SMS code") { Backend.smsCode("13700000007", "5") != null }
        type(bind.loginCodeEdt, Backend.smsCode("13700000007", "5")!!)
        click(bind.phoneLoginBtn)
        next(MainActivity::class.java)
        // The new account is named after the bound number.
        assertEquals("u13700000007", Backend.accountOf(SPUtil.get("token", "") as String))
    }
}

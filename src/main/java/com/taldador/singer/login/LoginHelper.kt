/*
 * Drives the app's login screens: a one-key login through the YJYZ SDK on its own auth page, plus
 * SMS-code, image-code and server-side login requests made with Retrofit. showOneKeyLogin is the
 * entry point; it relies on the "isPreLogin" flag that preLogin() stored earlier. When that flag
 * is set, it builds the auth page's UiConfig, adds custom views, then opens the auth page.
 * Otherwise it sends the user to the login selection screen. The SDK callbacks and the custom-view
 * click handler share the checkPrivacy flag and the checkTip view. Network results go to
 * persistent storage ("token", "isVip"), toasts, EventBus messages, or on to
 * SoundLoginHelp.toSoundUdbLogin.
 */
package com.taldador.singer.login

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.launcher.ARouter
import com.out.proxy.yjyz.YJYZ
import com.out.proxy.yjyz.callback.ResultCallback
import com.out.proxy.yjyz.entity.UiConfig
import com.out.proxy.yjyz.entity.UiConfigBuilder
import com.taldador.common.evenbus.EventConstant
import com.taldador.common.evenbus.MessageEvent
import com.taldador.common.util.MLog
import com.taldador.common.util.MToast
import com.taldador.common.util.getHostIp
import com.taldador.common.util.getVersionName
import com.taldador.singer.R
import com.taldador.singer.base.BaseActivity
import com.taldador.singer.help.event.LoginCodeMessage
import com.taldador.singer.help.retrofit.RetrofitConstant
import com.taldador.singer.help.retrofit.RetrofitHelp
import com.taldador.singer.help.retrofit.api.LoginApi
import com.taldador.singer.help.retrofit.api.SoundApi
import com.taldador.singer.login.model.TzBaseModel
import com.taldador.singer.login.model.UserModel
import com.taldador.singer.wxapi.WXHelp
import com.taldador.thirdlib.mmkv.SPUtil

import org.greenrobot.eventbus.EventBus

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A singleton, so checkPrivacy, checkTip and customMargin are shared across every login attempt in
 * the process and keep their values between calls.
 */
object LoginHelper {

    /**
     * 隐私协议是否选中
     */
    var checkPrivacy = false

    /**
     * Assigned only inside customOtherView. The auth callback and tipsAnimation both read it, so
     * customOtherView must run before oneKeyLogin opens the page, or the first access throws
     * UninitializedPropertyAccessException.
     */
    lateinit private var checkTip: TextView

    /**
     * Starts the SDK pre-login token request with the default implementation. The result is
     * delivered only through resultCallback, so callers must record it themselves.
     */
    fun preLogin(resultCallback: ResultCallback<Void>) {
        YJYZ.preLogin().defaultImpl()
            .setDebug(true)
            .disableOperator(false, false, false)
            .getToken(resultCallback)
    }

    /**
     * 预登录，结果记录到 isPreLogin
     */
    fun preLogin() {
        // The callback outcome is written to the "isPreLogin" key. showOneKeyLogin later reads
        // that key to decide whether it can open the one-key page at all.
        preLogin {
            it.onComplete {
                MLog.d("preLogin 成功")
                SPUtil.put("isPreLogin", true)
            }
            it.onError {
                MLog.d("preLogin 失败")
                SPUtil.put("isPreLogin", false)
            }
        }
    }

    /**
     * 显示一键登录页面，不支持或未预登录时跳转其他登录
     */
    fun showOneKeyLogin(activity: Activity) {
        // There are two gates: SDK support first, then the stored pre-login result. A supported
        // device that never pre-logged in, or whose pre-login failed, still takes the fallback
        // branch.
        if (YJYZ.isSupportLogin()) {
            // The stored value is cast to Boolean with a default of false, so a missing key
            // behaves like a failed pre-login.
            if (SPUtil.get("isPreLogin", false) as Boolean) {
                SPUtil.put("isPreLogin", true)
                // Order matters. The UiConfig is built first, then customOtherView assigns
                // checkTip and registers the click handler. Only then is the auth page opened,
                // because its callbacks touch checkTip.
                val mUiConfig = setUiConfig(activity)
                customOtherView(activity)
                oneKeyLogin(mUiConfig, activity)
                // The "oneClickLogin" flag and the ONE_CLICK_LOGIN event are set right after the
                // page open is requested, not after a login succeeds.
                SPUtil.put("oneClickLogin", true)
                EventBus.getDefault().post(
                    MessageEvent(
                        EventConstant.ONE_CLICK_LOGIN_DETAIL,
                        EventConstant.ONE_CLICK_LOGIN
                    )
                )
            } else {
                // Both flags are cleared, so other readers do not treat this session as one-key.
                // The user is then sent to the selection screen, and any SDK auth page is closed.
                SPUtil.put("isPreLogin", false)
                SPUtil.put("oneClickLogin", false)
                toOtherLogin(activity)
                YJYZ.finishAuthActivity()
            }
        } else {
            // If the SDK does not support login, the flags are left untouched and only the
            // fallback navigation happens.
            toOtherLogin(activity)
        }
    }

    private fun oneKeyLogin(mUiConfig: UiConfig, mActivity: Activity) {
        // Opens the SDK auth page with the given UiConfig, with automatic dismissal passed as
        // false. Every outcome comes back through the callback block below.
        YJYZ.login().defaultImpl()
            .setUiConfig(mUiConfig, null)
            .autoDismissAuthActivity(false)
            .openAuth { callback ->
                callback?.apply {
                    onOtherLogin {
                        MLog.e("一键登录 onOtherLogin")
                    }
                    onCancel {
                        MLog.e("一键登录 onCancel")

                    }
                    // The SDK result's tag and seqId are passed on as oneKeyToken and opToken to
                    // the account server in oneKeyUdbLogin, together with the operator.
                    onComplete { result ->
                        val tag = result.tag
                        val seqId = result.seqId
                        val operator = result.operator
                        oneKeyUdbLogin(mActivity, tag, seqId, operator)
                    }
                    // Any SDK error shows a toast based on its code, and then always falls back to
                    // the login selection screen.
                    onError { e ->
                        showOneKeyLoginError(e.code, mActivity)
                    }
                    // Receives integer event codes from the auth page. Code 1 stores
                    // "isOneClickLoginReply", code 2 finishes the calling activity, and codes 10
                    // and 9 mirror the privacy checkbox state. Any other code is ignored.
                    authActivityOtherCallback {
                        MLog.e("it = $it")
                        when (it) {
                            1 -> {
                                SPUtil.put("isOneClickLoginReply", true)
                            }
                            2 -> {
                                mActivity.finish()
                            }
                            //隐私协议条款状态-选中
                            10 -> {
                                checkPrivacy = true
                                // The tip is hidden with INVISIBLE rather than GONE, so it keeps
                                // its space in the layout while hidden.
                                checkTip.visibility = View.INVISIBLE
                            }
                            //隐私协议条款状态-未选中
                            9 -> {
                                checkPrivacy = false
                                checkTip.visibility = View.VISIBLE
                            }
                            else -> {

                            }
                        }
                    }
                }
            }
    }

    /**
     * 一键登录失败的回调
     * @param errorCode Int
     * @param mActivity Activity
     */
    private fun showOneKeyLoginError(errorCode: Int, mActivity: Activity) {
        // The codes are sorted into three toast messages: retry later, check the network, or try
        // another method. An unlisted code, for example 12345, gets the generic "try another
        // method" toast.
        when (errorCode) {
            4119303, 5119303, 5119511, 5119546, 990606, 990202 -> {
                showToast(mActivity, "登录失败，请稍后再试！")
            }
            990001, 990601, 1108 -> {
                showToast(mActivity, "请检查您的网络后重新尝试登录！")
            }
            //其他异常
            else -> {
                showToast(mActivity, "登录失败，请您尝试其他方式进行登录！")
            }
        }
        // Runs for every error code. toOtherLogin also finishes mActivity.
        toOtherLogin(mActivity)
    }

    private fun showToast(activity: Activity, string: String) {
        Toast.makeText(activity, string, Toast.LENGTH_SHORT).show()
    }

    /**
     * 一键登录授权页面的 UI 配置
     */
    private fun setUiConfig(activity: Activity): UiConfig {
        // The vertical positions are in dp. The logo sits at logoMargin 104, the phone number at
        // phoneMargin 265 and the login button at loginMargin 321. customOtherView places its
        // WeChat button 60 below the login button, at 381.
        val mUiConfig: UiConfig =
            UiConfigBuilder()
                //背景
                .setBackgroundImgDrawable(ColorDrawable(Color.parseColor("#f8f8f8")))
                .setNavHidden(true)
                //ICON
                .setLogoImgDrawable(activity.getDrawable(R.mipmap.ic_launcher))
                .setLogoTopMargin(logoMargin)
                .setSwitchAccHidden(true)
                .setLoginBtnImgDrawable(
                    ContextCompat.getDrawable(
                        activity,
                        R.drawable.login_phone_btn_shape
                    )
                )
                .setLoginBtnText("本机号码登录")
                .setLoginBtnTextBold(false)
                .setLoginBtnTextSize(17)
                .setStatusBarTransparent(true)
                .setStatusBarBlackMode(true)
                .setLoginBtnTextColor(Color.parseColor("#FFFFFF"))
                .setLogoHidden(false)
                .setLoginBtnWidth(295)
                .setLoginBtnTopMargin(loginMargin)
                .setCheckboxHidden(false)
                .setCheckboxDefaultState(checkPrivacy)
                .setCheckboxImgDrawable(
                    ContextCompat.getDrawable(
                        activity,
                        R.drawable.login_privacy_check_btn
                    )
                )
                .setSloganHidden(true)
                .setSloganTopMargin(150)
                .setPrivacyBottomMargin(50)
                //隐私设置
                .setPrivacyColor(Color.parseColor("#FFEB4B35"))
                //自定义协议-1
                .setCusPrivacyNameOne("《用户协议》")
                .setCusPrivacyColorOne(Color.parseColor("#FFEB4B35"))
                .setCusPrivacyUrlOne("https://res.vendor.example/res/app/category/%E7%94%A8%E6%88%B7%E5%8D%8F%E8%AE%AE.html")
                //自定义协议-2
                .setCusPrivacyNameTwo("《隐私政策》")
                .setCusPrivacyColorTwo(Color.parseColor("#FFEB4B35"))
                .setCusPrivacyUrlTwo("https://res.vendor.example/res/app/category/%E9%9A%90%E7%A7%81%E6%94%BF%E7%AD%96.html")
                .setPrivacyTextStart("我已阅读并同意")
                .setPrivacyTextAndOne("、")
                .setPrivacyTextAndTwo("和")
                .setPrivacyTextEnd(" ")
                .setPrivacyCmccText("《移动统一认证服务条款》")
                .setPrivacyCuccText("《联通统一认证服务条款》")
                .setPrivacyCtccText("《电信统一认证服务条款》")
                .setPrivacyLeftMargin(40)
                .setPrivacyRightMargin(40)
                .setPrivacyGravityLeft(true)
                .setPrivacyBaseTextColor(Color.parseColor("#BABFD0"))
                .setPrivacyTextSize(14)
                .setFullScreen(false)
                .setPhoneSize(24)
                .setPhoneTopMargin(phoneMargin)
                //设置授权界面的开关与关闭的动画
                .setStartActivityAnim(R.anim.activity_in, R.anim.activity_out)
                .setFinishActivityAnim(R.anim.activity_in, R.anim.activity_out)
                .setPhoneColor(Color.parseColor("#161413"))
                .build()
        // The checkbox default comes from checkPrivacy. Reopening the page therefore shows the box
        // ticked if the user ticked it last time.
        return mUiConfig
    }

    /**
     * Builds the agreement sentence with clickable spans. Each span routes to the same protocol
     * activity and differs only in its "security_type" extra (0 or 1), and each paints its link
     * text in the brand red.
     */
    private fun getAgreementString(): SpannableStringBuilder {


        val ssb = SpannableStringBuilder()
        val string = "我已阅读并同意《用户协议》、《隐私政策》 和"
        ssb.append(string)
        val userRuleClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                ARouter.getInstance()
                    .build("/login/securityProtocolActivity")
                    .withInt("security_type", 0)
                    .navigation()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.parseColor("#EB4B35");
            }
        }
        val secretRuleClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                ARouter.getInstance()
                    .build("/login/securityProtocolActivity")
                    .withInt("security_type", 1)
                    .navigation()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.parseColor("#EB4B35");
            }
        }
        val communityRuleClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                ARouter.getInstance()
                    .build("/login/securityProtocolActivity")
                    .withInt("security_type", 2)
                    .navigation()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.parseColor("#EB4B35");
            }
        }
        // The span bounds come from searching the literal text, and 6 is the length of the
        // bracketed title. Here "我已阅读并同意" is 7 characters, so start1 is 7 and the span covers
        // characters 7 to 13.
        val start1 = string.indexOf("《用户协议》", 0, false)
        ssb.setSpan(userRuleClickableSpan, start1, start1 + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // "、" sits at index 13, so the second title starts at 14 and its span covers characters 14
        // to 20.
        val start2 = string.indexOf("《隐私政策》", 0, false)
        ssb.setSpan(secretRuleClickableSpan, start2, start2 + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return ssb
    }

    /**
     * These are top margins in dp for the SDK page, used by setUiConfig. loginMargin is also the
     * base for the WeChat button's position in customOtherView.
     */
    private val logoMargin = 104
    private val phoneMargin = 265
    private val loginMargin = 321
    /**
     * A running top-margin cursor in dp. Each call to customLayout advances it, which stacks the
     * views vertically. It must be reset before a new stack is laid out.
     */
    private var customMargin = 180f
    private val customInitMargin = 180f

    /**
     * 水平居中的布局，顶部距离取 customMargin，并按高度和下边距累加
     */
    private fun customLayout(
        activity: Activity,
        width: Float,
        height: Float,
        marginBottom: Float
    ): RelativeLayout.LayoutParams {
        // The width and height are converted from dp to px for the current screen density. The
        // cursor's current value becomes this view's top margin.
        val layoutParams = RelativeLayout.LayoutParams(
            dip2px(activity, width), dip2px(activity, height)
        )
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        layoutParams.topMargin = dip2px(activity, customMargin)
        // Moves the cursor past this view and its bottom gap. Example: from 180 with height 48 and
        // gap 28, the next view starts at 256 dp.
        customMargin = (customMargin + height + marginBottom)
        return layoutParams
    }

    /*  在授权页面添加 自定义视图
    * */
    private fun customOtherView(activity: Activity) {
        // Builds the custom views added to the auth page body. The ids set here (1, 2, 3) are the
        // values the click handler at the end switches on.
        val viewList = ArrayList<View>()

        //标题
        val textView = TextView(activity)
        // The cursor is reset first, because customMargin keeps its value from the previous time
        // the page was shown. Without the reset, the title would drift lower each time.
        customMargin = customInitMargin
        textView.layoutParams = customLayout(activity, 295f, 48f, 28f)
        textView.text = "播课有声"
        textView.textSize = 21f
        textView.setTextColor(Color.parseColor("#303943"))
        textView.gravity = Gravity.CENTER
        viewList.add(textView)

        //微信登录
        val customView = TextView(activity)
        // The cursor jumps to 381 dp, just below the SDK login button. This button then takes top
        // 381, and the cursor moves to 429.
        customMargin = loginMargin + 60f
        customView.layoutParams = customLayout(activity, 295f, 48f, 0f)
        customView.text = "微信登录"
        customView.id = 1
        customView.textSize = 17f
        customView.setTextColor(Color.parseColor("#EB4B35"))
        customView.gravity = Gravity.CENTER
        customView.background = ContextCompat.getDrawable(
            activity, R.drawable.login_wx_btn_shape
        )
        viewList.add(customView)


        //切换号码登录
        val btnCodeLogin = TextView(activity)
        // This button is not stacked. It is pinned to the top-right corner with fixed 16 dp
        // margins, so it leaves the cursor untouched.
        val btnCodeLoginLayout = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        btnCodeLoginLayout.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        btnCodeLoginLayout.rightMargin = dip2px(activity, 16f)
        btnCodeLoginLayout.topMargin = dip2px(activity, 16f)
        btnCodeLogin.layoutParams = btnCodeLoginLayout
        btnCodeLogin.text = "切换号码登录"
        btnCodeLogin.id = 3
        btnCodeLogin.textSize = 17f
        btnCodeLogin.setPadding(
            dip2px(activity, 6f),
            dip2px(activity, 6f),
            dip2px(activity, 6f),
            dip2px(activity, 6f)
        )
        btnCodeLogin.setTextColor(Color.parseColor("#FF666666"))
        btnCodeLogin.gravity = Gravity.CENTER
        viewList.add(btnCodeLogin)

        //其他方式登录
        val btnOther = TextView(activity)
        // This view is laid out from the cursor as left by the WeChat button, so its top is 429 dp
        // and the cursor ends at 477.
        btnOther.layoutParams = customLayout(activity, 295f, 48f, 0f)
        btnOther.text = "其他方式登录"
        btnOther.id = 2
        btnOther.textSize = 17f
        btnOther.setTextColor(Color.parseColor("#303943"))
        btnOther.gravity = Gravity.CENTER
        viewList.add(btnOther)

        //请先勾选同意后再登录提示
        checkTip = TextView(activity)
        // The cursor is reset again, so it starts from its initial value the next time. The tip
        // itself does not use it; it is anchored 90 dp above the parent's bottom.
        customMargin = customInitMargin
        val params = RelativeLayout.LayoutParams(
            dip2px(activity, 164f), dip2px(activity, 39f)
        )
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        params.bottomMargin = dip2px(activity, 90f)
        params.leftMargin = dip2px(activity, 40f)
        checkTip.layoutParams = params
        checkTip.text = "请先勾选同意后再登录"
        checkTip.textSize = 14f
        checkTip.setPadding(0, 0, 0, dip2px(activity, 10f))
        checkTip.background = activity.getDrawable(R.drawable.login_check_tip)
        checkTip.setTextColor(Color.parseColor("#273976"))
        checkTip.gravity = Gravity.CENTER
        // The tip is added with no visibility set. Its later visibility depends on the auth page's
        // checkbox callbacks (codes 10 and 9).
        viewList.add(checkTip)

        // One click handler serves every body view. The title and tip have no id set, so they
        // match no branch. Every handled button first requires checkPrivacy, and shakes the tip
        // when it is false.
        YJYZ.addCustomView().defaultImpl()
            .addBodyViews(viewList).add {
                when (it.id) {
                    1 -> {
                        if (checkPrivacy) {
                            // The application context is passed rather than the activity.
                            WXHelp.wake(activity.applicationContext)
                        } else {
                            tipsAnimation(activity)
                        }
                    }
                    2 -> {
                        if (checkPrivacy) {
                            ARouter.getInstance()
                                .build("/login/AccountLoginActivity")
                                .navigation()
                        } else {
                            tipsAnimation(activity)
                        }
                    }
                    3 -> {
                        if (checkPrivacy) {
                            ARouter.getInstance()
                                .build("/login/loginCodeActivity")
                                .navigation()
                        } else {
                            tipsAnimation(activity)
                        }
                    }


                }

            }

    }

    /**
     * Plays the shake animation on the shared checkTip. This is only valid after customOtherView
     * has assigned it.
     */
    private fun tipsAnimation(activity: Activity) {
        val animation = AnimationUtils.loadAnimation(
            activity, R.anim.widget_shake_left_right
        )
        checkTip.startAnimation(animation)
    }

    /**
     * The +0.5 rounds to the nearest pixel, because toInt() truncates. Example: 48 dp at density
     * 2.75 gives 132 + 0.5, so 132 px.
     */
    fun dip2px(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }

    /**
     * This is the inverse of dip2px with the same rounding. Example: 132 px at density 2.75 gives
     * 48 + 0.5, so 48 dp.
     */
    fun px2dip(pxValue: Float, context: Context): Int {
        val scale = context.resources.displayMetrics.density
        return (pxValue / scale + 0.5f).toInt()
    }

    /**
     * Headers for the account endpoints, which take form-encoded bodies. clientVersion is read
     * from the app's version name on every call.
     */
    fun udbCodeHeads(context: Context): HashMap<String, String> {
        val headsMap = HashMap<String, String>()
        headsMap["Content-Type"] = "application/x-www-form-urlencoded"
        headsMap["terminalType"] = "2"
        headsMap["clientVersion"] = context.getVersionName()
        headsMap["productId"] = "1013"
        return headsMap
    }

    /**
     * Same base fields as udbCodeHeads, but with a JSON content type. It also adds the stored
     * "token", defaulting to an empty string when none is saved yet.
     */
    fun soundHeads(context: Context): HashMap<String, String> {
        val headsMap = HashMap<String, String>()
        headsMap["Content-Type"] = "application/json"
        headsMap["terminalType"] = "2"
        headsMap["clientVersion"] = context.getVersionName()
        headsMap["productId"] = "1013"
        headsMap["miniProgramVersion"] = "1.2.0"
        headsMap["token"] = SPUtil.get("token", "") as String
        return headsMap
    }

    /**
     * udb一键登录
     */
    private fun oneKeyUdbLogin(
        activity: Activity,
        tag: String,
        seqId: String,
        operator: String,
    ) {

        // Exchanges the SDK one-key result for an account token. The three SDK values become the
        // form fields oneKeyToken, opToken and operator.
        val mLoginAPI = RetrofitHelp.getInstance().apiService(
            LoginApi::class.java
        )
        val params = HashMap<String, String>()
        params["oneKeyToken"] = tag
        params["opToken"] = seqId
        params["operator"] = operator

        MLog.d("params = $params")
        val callOneKeyLogin = mLoginAPI.oneKeyLogin(
            opt = params,
            headers = udbCodeHeads(activity)
        )
        callOneKeyLogin.enqueue(object : Callback<UserModel> {

            override fun onResponse(call: Call<UserModel>, response: Response<UserModel>) {
                MLog.d("udb一键登录发送返回 = ${response.body()}")
                // Only status "0" counts as success, and it still needs a token in the body. With
                // no token, the server's msg is shown and the flow stops there.
                when (response.body()?.status) {
                    "0" -> {
                        response.body()?.data?.token?.let {
                            SPUtil.put("token", it)
                            // The token is saved before SoundLoginHelp.toSoundUdbLogin runs, so
                            // the next step can read it from storage.
                            SoundLoginHelp.toSoundUdbLogin(activity)
                        } ?: run {
                            MToast.shortShow("${response.body()?.msg}")
                            MLog.d("status = ${response.body()}")
                        }
                        MLog.d("udb一键登录成功")
                    }
                    else -> {
                        // Any other status, including a missing body (where the status is null),
                        // shows the server msg in a toast.
                        MToast.shortShow(
                            "udb一键登录异常${response.body()?.msg}"
                        )
                        MLog.d("udb一键登录异常  = ${response.body()}")
                    }
                }
            }

            override fun onFailure(call: Call<UserModel>, t: Throwable) {
                MLog.d("udb一键登录失败 ${t.printStackTrace()}")
                MToast.shortShow("请检查您的网络后重新尝试登录！")
            }
        })
    }

    /**
     *
     * 发送验证码
     * @param phone
     * @param imageCode 图形验证码
     * @param uniqueId 图形验证id
     */
    fun sendMsgCode(context: Context, phone: String, imageCode: String, uniqueId: String, smsType: String = "1") {
        // Requests an SMS code. Spaces are stripped from the phone number, so "138 0000 0000" is
        // sent as "13800000000". smsType defaults to "1".
        val mLoginAPI = RetrofitHelp.getInstance().apiService(
            LoginApi::class.java
        )
        val params = HashMap<String, String>()

        val intranetIp = getHostIp()
        params["clientVersion"] = context.getVersionName() ?: ""
        params["intranetIp"] = intranetIp
        params["smsType"] = smsType
        params["phone"] = phone.replace(" ", "")
        // The image-code fields are added only when uniqueId is non-empty, which means a previous
        // needImgCode round supplied one.
        if (uniqueId != "") {
            params["imageCode"] = imageCode
            params["uniqueId"] = uniqueId
        }

        val cellData = mLoginAPI.sendCode(
            opt = params,
            headers = udbCodeHeads(context)
        )
        cellData.enqueue(object : Callback<TzBaseModel<Any>> {
            override fun onResponse(
                call: Call<TzBaseModel<Any>>,
                response: Response<TzBaseModel<Any>>,
            ) {
                MLog.d("验证码发送返回 = ${response.body()}")
                if ("0" == response.body()?.status) {
                    MLog.d("验证码发送成功")
                }
                // The status decides the next step. V1027 asks for an image code. V1028 reports a
                // wrong image code and fetches a fresh one. V1002 shows the server msg. Any other
                // status shows a generic error with the msg.
                when (response.body()?.status) {
                    "0" -> {
                        MLog.d("验证码发送成功")
                    }
                    "V1027" -> {
                        needImgCode(context)
                    }
                    "V1028" -> {
                        MToast.shortShow("图形验证码错误")
                        needImgCode(context)
                    }
                    "V1002" -> {
                        MLog.d("${response.body()?.msg}")
                        MToast.shortShow("${response.body()?.msg}")
                    }
                    else -> {
                        MToast.shortShow(
                            "验证码发送异常 ${response.body()?.msg}"
                        )
                        MLog.d("status = ${response.body()}")
                    }
                }
            }

            override fun onFailure(call: Call<TzBaseModel<Any>>, error: Throwable) {
                MToast.shortShow("验证码发送失败")
                MLog.d("验证码发送失败")
            }
        })
    }


    /**
     * 需要验证码
     */
    fun needImgCode(context: Context) {

        val mLoginAPI = RetrofitHelp.getInstance().apiService(
            LoginApi::class.java
        )
        // The map holds Any values because, besides the request fields, it is reused as the
        // EventBus payload that carries the image data.
        val params = HashMap<String, Any>()

        val intranetIp = getHostIp()
        params["clientVersion"] = context.getVersionName() ?: ""
        params["intranetIp"] = intranetIp

        MLog.d("params = $params")
        val cellData = mLoginAPI.imgCode(
            opt = params,
            headers = udbCodeHeads(context)
        )
        cellData.enqueue(object : Callback<UserModel> {
            override fun onResponse(call: Call<UserModel>, response: Response<UserModel>) {
                MLog.d("图形验证码发送返回 = ${response.body()?.status}")
                when (response.body()?.status) {
                    "0" -> {
                        // An event is posted only when both the id and the image are present. A
                        // status "0" response missing either one shows no toast and posts nothing.
                        if (response.body()?.data?.uniqueId != null && response.body()?.data?.base64Image != null) {
                            params["baseImg"] = response.body()?.data?.base64Image!!
                            params["uniqueId"] = response.body()?.data?.uniqueId!!
                            // The posted map holds clientVersion, intranetIp, baseImg and
                            // uniqueId. Screens subscribed to "showImgCode" take baseImg and
                            // uniqueId from it for the next sendMsgCode call.
                            EventBus.getDefault().post(LoginCodeMessage("showImgCode", params))
                            MLog.d("图形验证码成功")
                        }
                    }
                    else -> {
                        MToast.shortShow(
                            "图形验证码异常"
                        )
                        MLog.d("status = ${response.body()}")
                    }
                }
            }

            override fun onFailure(call: Call<UserModel>, error: Throwable) {
                MToast.shortShow("图形验证码获取失败")
                MLog.d("图形验证码失败 ")
            }
        })
    }

    /**
     * 验证码登录
     * @param activity
     * @param phone
     * @param code
     */
    fun codeLogin(
        activity: Activity,
        phone: String,
        code: String,
    ) {
        (activity as BaseActivity).onShowLoading("")
        // The cast above is a precondition: activity must be a BaseActivity, or a
        // ClassCastException is thrown before any request. The cast also lets the callbacks below
        // call onHideLoading.
        val mLoginAPI = RetrofitHelp.getInstance().apiService(
            LoginApi::class.java
        )

        val params = HashMap<String, String>()

        val intranetIp = getHostIp()
        params["clientVersion"] = activity.getVersionName() ?: ""
        params["intranetIp"] = intranetIp
        params["phone"] = phone.replace(" ", "")
        params["code"] = code

        val cellData =
            mLoginAPI.codeLogin(
                opt = params,
                headers = udbCodeHeads(activity)
            )
        cellData.enqueue(object : Callback<UserModel> {
            override fun onResponse(
                call: Call<UserModel>,
                response: Response<UserModel>,
            ) {

                MLog.d("登录发送返回 = ${response.body()}")
                when (response.body()?.status) {
                    "0" -> {
                        // On success the token is stored and the flow continues in
                        // SoundLoginHelp.toSoundUdbLogin. This branch does not hide the loading
                        // indicator.
                        SPUtil.put("token", response.body()?.data?.token)
                        SoundLoginHelp.toSoundUdbLogin(activity)
                        MLog.d("验证码登录成功")

                    }
                    "V1004" -> {
                        // The failure branches and onFailure all hide the loading indicator shown
                        // before the request. Only status "0" leaves it up.
                        activity.onHideLoading()
                        MToast.shortShow("${response.body()?.msg}")
                        MLog.d("验证码登录异常 status = ${response.body()}")
                    }
                    else -> {
                        activity.onHideLoading()
                        MToast.shortShow(
                            "${response.body()?.msg}"
                        )
                        MLog.d("验证码登录异常1 = ${response.body()}")
                    }
                }
            }

            override fun onFailure(call: Call<UserModel>, error: Throwable) {
                activity.onHideLoading()
                MLog.d("登录验证失败 ")
            }
        })
    }

    /**
     * 一键登录
     * 登录成功将 isVip 和 token 存入 SPUtil 并进入主页
     */
    fun oneClickLogin(
        activity: Activity,
        phone: String,
        code: String,
    ) {
        // Calls the sound service at SOUND_BASE_URL with JSON headers that include the stored
        // token. Only the phone number, with spaces removed, is sent along with the client fields.
        val service: SoundApi = RetrofitHelp.getInstance()
            .apiService(SoundApi::class.java, RetrofitConstant.SOUND_BASE_URL)
        val params = HashMap<String, String>()

        val intranetIp = getHostIp()

        params["clientVersion"] = activity.getVersionName() ?: ""
        params["intranetIp"] = intranetIp
        params["phoneNumber"] = phone.replace(" ", "")
        val cellData = service.oneClickLogin(
            opt = params,
            headers = soundHeads(activity)
        )
        cellData.enqueue(object : Callback<UserModel> {
            override fun onResponse(
                call: Call<UserModel>,
                response: Response<UserModel>,
            ) {

                MLog.d("登录发送返回 = ${response.body()}")
                // Success here is status "100", not "0" as in the account endpoints. isVip and
                // token are stored before the app navigates to the main screen and finishes the
                // current activity.
                when (response.body()?.status) {
                    "100" -> {
                        SPUtil.put("isVip", response.body()?.data?.isVip)
                        SPUtil.put("token", response.body()?.data?.token)
                        ARouter.getInstance().build("/home/mainActivity").navigation()
                        activity.finish()

                        MLog.d("验证码登录成功")
                    }
                    "V1004" -> {
                        MToast.shortShow("${response.body()?.msg}")
                        MLog.d("验证码登录异常 status = ${response.body()}")
                    }
                    else -> {
                        MToast.shortShow(
                            "${response.body()?.msg}"
                        )
                        MLog.d("验证码登录异常1 = ${response.body()}")
                    }
                }
            }

            // A transport failure is only logged; no toast is shown.
            override fun onFailure(call: Call<UserModel>, error: Throwable) {
                MLog.d("登录验证失败 ")
            }
        })
    }


    /**
     * 跳转其他登录
     */
    private fun toOtherLogin(activity: Activity) {
        // Navigates to the login selection screen, then finishes the given activity, so back
        // navigation does not return to it.
        ARouter.getInstance()
            .build("/login/loginSelectActivity")
            .navigation()
        activity.finish()
    }
}

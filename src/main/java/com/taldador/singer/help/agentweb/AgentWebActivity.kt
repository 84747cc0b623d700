/*
 * Hosts an AgentWeb WebView that loads one course page, gives page scripts a small "android"
 * bridge and limits both link navigation and web permission grants to known hosts. onCreate first
 * runs initData, which checks the stored VIP flag, adds the stored token to the URL, loads it and
 * applies WebView settings. The remaining setup and EventBus registration follow. The
 * WebViewClient cancels links that leave the first page's host unless isTrustedOrigin accepts
 * them. The WebChromeClient keeps the latest web permission request, so it can be granted at once
 * or later when a "permissions" event arrives.
 */
package com.taldador.singer.help.agentweb

import android.content.res.Resources
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity

import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.just.agentweb.AbsAgentWebSettings
import com.just.agentweb.AgentWeb
import com.just.agentweb.IAgentWebSettings
import com.just.agentweb.PermissionInterceptor
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import com.taldador.common.evenbus.EventConstant
import com.taldador.common.evenbus.MessageEvent
import com.taldador.common.util.MLog
import com.taldador.common.util.MToast
import com.taldador.common.util.RequestPermissionHelp
import com.taldador.singer.MyApplication
import com.taldador.singer.databinding.AgentWebActivityBinding
import com.taldador.singer.ui.dialog.ExitAppDialog
import com.taldador.thirdlib.mmkv.SPUtil

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AgentWebActivity  : AppCompatActivity(){
    /**
     * Read from the "agreement" extra; when true, initData skips the VIP check.
     */
    private var agreement = false//是否从隐私协议进入
    lateinit var binding:AgentWebActivityBinding
    /**
     * The raw "web_url" extra, before any token or host wrapping.
     */
    private lateinit var additionUrl:String
    private var agentWeb:AgentWeb? = null
    /**
     * Only matters when needAddition is false: it decides whether leaving the last page shows
     * ExitAppDialog instead of finishing.
     */
    private var needDialogAddition:Boolean = true
    /**
     * When true, initData appends the token and puts the path after "#" on the web or replay host;
     * when false the extra is loaded unchanged.
     */
    var needAddition:Boolean = true
    //权限
    private var permissionRequest: PermissionRequest? = null
    //打开的页面所在的域名，页面内只跳转到它和课程页面
    private var startHost: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AgentWebActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData()
        initView()
        setStatusBar()
        initListener()
        // onDestroy unregisters this before the WebView is torn down.
        EventBus.getDefault().register(this)
    }

    fun setStatusBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true, 0.2f)
            .transparentStatusBar()
            .fitsSystemWindows(false)
            .navigationBarColor(android.R.color.white)
            .autoDarkModeEnable(true, 0.2f)
            .init()
    }
    private fun initListener() {
        binding.toolbarLayout.settingsBackBtn.setOnClickListener {
            // b is null when agentWeb was never built, so neither branch runs; false means
            // AgentWeb did not step back a page.
            val b = agentWeb?.back()
            if (b == false) {
                // Only pages opened without the token wrapper that still ask for a dialog show
                // ExitAppDialog; every other case closes directly.
                if(!needAddition&&needDialogAddition){
                    ExitAppDialog(this@AgentWebActivity).show()
                }else{
                    finish()
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        RequestPermissionHelp(this@AgentWebActivity).onRequestPermissionsResult(requestCode, permissions, grantResults)
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    //返回键 退回的时候 再退
    override fun onBackPressed() {
        // Same rule as the toolbar back button: system back first steps through page history.
        val b = agentWeb?.back()
        if (b == false) {
            if(!needAddition && needDialogAddition){
                ExitAppDialog(this@AgentWebActivity).show()
            }else{
                finish()
            }
        }
    }
    private fun initData() {
        agreement = intent.getBooleanExtra("agreement",false)
        // With the default "1", a missing flag passes; any other stored value blocks entry unless
        // the screen was opened from the privacy agreement.
        if(SPUtil.get("isVip","1")!="1"&&(!agreement)){
            MToast.shortShow("您好，您当前暂未购买示例声乐课程，暂无法享受本产品的服务，请前往示例课堂进行购买")
            finish()
            return
        }
        // Set before the URL is built, because the host names here and isTrustedOrigin in later
        // callbacks both read it.
        MyApplication.environmentType =  SPUtil.get("Environment","") as String
        additionUrl = intent.getStringExtra("web_url").toString()
        needAddition = intent.getBooleanExtra("addition_url",true)
        needDialogAddition = intent.getBooleanExtra("needDialog",true)
        val replay = intent.getBooleanExtra("replay",false)
        var urlPath = additionUrl
        if(needAddition){
            // Example: "/course/index" becomes "/course/index?token=T", and "/course?id=3" becomes
            // "/course?id=3&token=T"; the result then goes after "#" on the web host, or on the
            // replay host when "replay" is true.
            urlPath = if(urlPath.endsWith("index")) "$urlPath?token=${SPUtil.get("token","")}" else "$urlPath&token=${SPUtil.get("token","")}"
            urlPath = if(replay){
                "https://toolboxapp${MyApplication.environmentType}.replay.example/#${urlPath}"
            }else{
                "https://toolboxapp${MyApplication.environmentType}.web.example/#${urlPath}"
            }
        }
        // Taken from the final URL, so the "#" part is ignored; with wrapping this is the web or
        // replay host, otherwise it is the host of the raw extra.
        startHost = Uri.parse(urlPath).host
        // 日志中隐藏token
        MLog.d("urlPath = ${urlPath.replace(Regex("token=[^&]*"), "token=***")}")
        // The custom settings object turns on wide viewport and overview mode while AgentWeb sets
        // up the WebView; the same values are set again below on the created settings.
        agentWeb = AgentWeb.with(this)//传入Activity or Fragment
            .setAgentWebParent(binding.linWeb, LinearLayout.LayoutParams(-1, -1))//传入AgentWeb的父控件，如果父控件为 RelativeLayout ， 那么第二参数需要传入 RelativeLayout.LayoutParams ,第一个参数和第二个参数应该对应。
            .useDefaultIndicator()// 使用默认进度条
            .setWebChromeClient(mWebChromeClient) //设置WebChromeClient
            .setWebViewClient(mWebViewClient) //设置WebViewClient
            .setPermissionInterceptor(mPermissionInterceptor) //权限拦截
            .setAgentWebWebSettings(object : AbsAgentWebSettings() {
                override fun bindAgentWebSupport(agentWeb: AgentWeb) {
                }
                override fun toSetting(webView: WebView): IAgentWebSettings<*> {
                    super.toSetting(webView)
                    webSettings.useWideViewPort = true //将图片调整到适合webview的大小
                    webSettings.loadWithOverviewMode = true // 缩放至屏幕的大小
                    return this
                }
            }) //AgentWebSettings
            .createAgentWeb()//创建AgentWeb
            .ready()//设置 WebSettings
            .go(urlPath)


        //----------------------------------处理android和js的相互通信----------------------------------
        // 添加js交互 增加回调
        agentWeb?.jsInterfaceHolder?.addJavaObject("android",AndroidJs() )
        //体验优化，图片未加载时不做网络请求
        agentWeb?.agentWebSettings?.webSettings?.blockNetworkImage=true
        agentWeb?.agentWebSettings?.webSettings?.javaScriptEnabled = true
        agentWeb?.agentWebSettings?.webSettings?.savePassword = false
        agentWeb?.agentWebSettings?.webSettings?.allowFileAccessFromFileURLs = false
        agentWeb?.agentWebSettings?.webSettings?.allowUniversalAccessFromFileURLs = false
        //远程debug h5
        WebView.setWebContentsDebuggingEnabled(true)
        //设置userAgent
        agentWeb?.agentWebSettings?.webSettings?.userAgentString = "${agentWeb?.agentWebSettings?.webSettings?.userAgentString}TaldadorSound"
        //将图片调整到适合webview的大小
        agentWeb?.agentWebSettings?.webSettings?.useWideViewPort = true
        // 缩放至屏幕的大小
        agentWeb?.agentWebSettings?.webSettings?.loadWithOverviewMode = true
        agentWeb?.agentWebSettings?.webSettings?.setSupportZoom(true)
        agentWeb?.agentWebSettings?.webSettings?.javaScriptCanOpenWindowsAutomatically = true
        //允许https页面加载http资源
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setMixedContentMode exists only from API 21 on.
            agentWeb?.agentWebSettings?.webSettings?.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }
        MLog.d("AgentWebActivity 2")
    }
    /**
     * Only logs; it always returns false.
     */
    var mPermissionInterceptor = PermissionInterceptor { url, permissions, action ->
        MLog.d("PermissionInterceptor:${url}  permission:${permissions} action:${action}")
        false
    }
    /**
     * 和js交互的桥梁类
     */
    class AndroidJs {
        /**
         * Page scripts reach these methods as "android"; getToken returns the stored token, or ""
         * when none is stored.
         */
        @JavascriptInterface
        fun getToken():String{
            return SPUtil.get("token","") as String
        }
        @JavascriptInterface
        fun goHome(){
            // Navigates by ARouter path; this activity stays open underneath.
            ARouter.getInstance().build("/home/mainActivity").navigation()
        }
        /**
         * Bridge calls arrive on a WebView background thread, so closing goes through EventBus,
         * and onMessageEvent finishes on the main thread.
         */
        @JavascriptInterface
        fun back(){
            EventBus.getDefault().post(MessageEvent(EventConstant.CLOSE_ACTIVITY,EventConstant.AGENT_WEB_ACTIVITY))
        }
    }
    private val mWebViewClient: WebViewClient = object : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }
        override fun onPageFinished(view: WebView?, url: String?) {
            MLog.d("onPageFinished ")
            // Images were blocked in initData so the page text loads first; each finished page
            // turns image loading back on.
            agentWeb?.agentWebSettings?.webSettings?.blockNetworkImage=false
            super.onPageFinished(view, url)
        }
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            MLog.d("shouldOverrideUrlLoading originalUrl = ${view?.originalUrl}")
            // Returning true cancels the navigation, so a link to any other host does nothing.
            if (!isAllowedPage(request?.url)) return true
            return super.shouldOverrideUrlLoading(view, request)
        }
        // Older string-based callback, with the same host check.
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            MLog.d("shouldOverrideUrlLoading url = $url")
            if (!isAllowedPage(url?.let { Uri.parse(it) })) return true
            return super.shouldOverrideUrlLoading(view, url)
        }
    }
    private val mWebChromeClient: WebChromeClient = object : WebChromeClient() {
        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            if(binding.toolbarLayout.settingsTitleTv!=null){
                if(title == null || !title.contains("http")){
                    if(title == null || !title.contains("https")){
                        if(title == null || !title.contains("app")){
                            binding.toolbarLayout.settingsTitleTv.text = title
                        }
                    }
                }
            }
        }
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
        }
        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: FileChooserParams?
        ): Boolean {
            return super.onShowFileChooser(webView, filePathCallback, fileChooserParams)
        }
        override fun onPermissionRequest(request: PermissionRequest?) {
            MLog.d("resources = ${request?.resources}")
            MLog.d("origin = ${request?.origin}")
            // Kept even when it is not granted now, so a later "permissions" event can grant this
            // same request.
            permissionRequest = request
            // Grants at once only when the app permissions are already held and the page origin is
            // trusted; otherwise the request stays pending.
            if(RequestPermissionHelp(this@AgentWebActivity).checkPermission()){
                if(isTrustedOrigin(request?.origin)){
                    request?.grant((request.resources))
                }
            }
        }
    }

    override fun onPause() {
        // The WebView pauses before the activity does and resumes before super.onResume.
        agentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onResume() {
        agentWeb?.webLifeCycle?.onResume()
        super.onResume()
    }

    override fun onDestroy() {
       // Unregistering first stops bridge close events from reaching a screen that is being
       // destroyed.
       EventBus.getDefault().unregister(this)
        agentWeb?.webLifeCycle?.onDestroy()
        // Clears AgentWeb's web cache each time this screen is destroyed.
        agentWeb?.clearWebCache()
        super.onDestroy()
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEvent: MessageEvent) {
        // Posted by AndroidJs.back(); the type check stops close events meant for other screens
        // from finishing this one.
        if(messageEvent.message == EventConstant.CLOSE_ACTIVITY&&messageEvent.type == EventConstant.AGENT_WEB_ACTIVITY){
            finish()
        }
        // A "permissions" message grants the stored request if its origin is trusted; with no
        // stored request nothing happens.
        if(messageEvent.message == "permissions"){
            if(isTrustedOrigin(permissionRequest?.origin)){
                permissionRequest?.let { it.grant(it.resources) }
            }
        }
    }

    //设置不随系统更改字体
    override fun getResources(): Resources {
        // Runs on every resource lookup; for example, a system font scale of 1.3 is reset to 1.0,
        // so this activity's text sizes ignore the system setting.
        val resources = super.getResources()
        //禁止字体随系统更改而变化
        if (resources != null && resources.getConfiguration().fontScale != 1.0f) {
            val configuration = resources.getConfiguration()
            configuration.fontScale = 1.0f
            resources.updateConfiguration(configuration, resources.getDisplayMetrics())
        }
        return resources
    }

    private fun initView() {}

    //其他网站的页面不能打开，否则它的脚本可以通过android桥拿到token
    private fun isAllowedPage(url: Uri?): Boolean {
        // A page is allowed when it stays on the first page's host or is one of the trusted https
        // hosts.
        return url?.host == startHost || isTrustedOrigin(url)
    }

    private fun isTrustedOrigin(origin: Uri?): Boolean {
        // A null origin, or a URI with no host, is never trusted.
        val host = origin?.host ?: return false
        val env = MyApplication.environmentType
        // Exact match: with environmentType "2", only https on toolboxapp2.web.example or
        // toolboxapp2.replay.example passes; http or any other subdomain fails.
        return origin.scheme == "https" &&
            (host == "toolboxapp$env.web.example" || host == "toolboxapp$env.replay.example")
    }
}

/*
 * Shows one of three policy pages inside an AgentWeb view. The page is chosen by the int "type"
 * extra that start() puts on the intent. init reads the extra, picks the URL and loads it into
 * mLinearLayout, which must be assigned first because it is force-unwrapped.
 */
package com.taldador.singer.login.activity

import android.content.Context
import android.content.Intent
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.just.agentweb.AgentWeb

class LoginSecurityProtocolActivity : AppCompatActivity() {
    var userRuleUrl: String = "https://cdn.example/policy/user-policy.html";
    var secretRule: String = "https://m.example/policy/private.html";
    var commuityRule: String = "https://www.example/policy/protocol.html";
    var mLinearLayout: LinearLayout? = null
    private var mAgentWeb: AgentWeb? = null
    private var mType: Int = 1;
    private var mUrl: String = "";

    companion object {
        fun start(context: Context, type: Int) {
            val intent = Intent(context, LoginSecurityProtocolActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    /**
     * Types 1, 2 and 3 map to the three URL fields, and a missing extra counts as 1. Any other
     * value leaves mUrl empty.
     */
    fun init() {
        if (intent != null) {
            mType = intent.getIntExtra("type", 1)
        }
        if (1 == mType) {
            mUrl = userRuleUrl
        } else if (2 == mType) {
            mUrl = secretRule
        } else if (3 == mType) {
            mUrl = commuityRule
        }
        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(mLinearLayout!!, LinearLayout.LayoutParams(-1, -1))
            .useDefaultIndicator()
            .createAgentWeb()
            .ready()
            .go(mUrl)
        // These settings are applied after go(mUrl) has already started the load.
        val webSettings = mAgentWeb!!.agentWebSettings.webSettings
        // 设置支持缩放
        webSettings.setSupportZoom(true)
        mAgentWeb!!.agentWebSettings.webSettings.javaScriptEnabled = true

        // 设置可以进行缩放操作
        mAgentWeb!!.agentWebSettings.webSettings.builtInZoomControls = true
    }
}

/*
 * Shows one web page in a full-screen WebView, taking the address from the URL extra. JavaScript
 * and DOM storage are switched on. Back steps through the page history before it closes the
 * activity. startNoTitle is the launcher that puts the extra on the intent.
 */
package com.taldador.singer.h5

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity

/**
 * 网页：打开 extra URL 给出的页面
 */
class WebViewActivity : AppCompatActivity() {
    private lateinit var webView: WebView

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // Setting a plain WebViewClient keeps links loading inside this WebView instead of passing
        // them to another app.
        webView.webViewClient = WebViewClient()
        setContentView(webView)
        webView.loadUrl(intent.getStringExtra(URL) ?: "")
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Goes back one page while history exists and closes the activity only from the first
        // page.
        if (webView.canGoBack()) webView.goBack() else super.onBackPressed()
    }

    override fun onDestroy() {
        // Destroys the WebView before super.onDestroy so its resources are released together with
        // the activity.
        webView.destroy()
        super.onDestroy()
    }

    companion object {
        const val URL = "URL"

        fun startNoTitle(context: Context, url: String) {
            context.startActivity(Intent(context, WebViewActivity::class.java).putExtra(URL, url))
        }
    }
}

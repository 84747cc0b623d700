/* Part of the AgentWeb stand-in (see AgentWeb): the view client the app extends. */
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}

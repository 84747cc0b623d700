/* Part of the AgentWeb stand-in (see AgentWeb): the chrome client the app extends. */
package com.just.agentweb;

public class WebChromeClient extends android.webkit.WebChromeClient {
}

/* Part of the AgentWeb stand-in (see AgentWeb): gives the WebView's settings. */
package com.just.agentweb;

import android.webkit.WebSettings;

public interface IAgentWebSettings<T extends WebSettings> {
    T getWebSettings();
}

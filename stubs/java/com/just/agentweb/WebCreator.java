// Stand-in for AgentWeb 4.x (see AgentWeb.java): the holder of the page's WebView.
package com.just.agentweb;

import android.webkit.WebView;

public interface WebCreator {
    WebView getWebView();
}

// Stand-in for AgentWeb 4.x (com.just.agentweb, not served by Maven Central): com.just.agentweb.WebCreator.
package com.just.agentweb;

import android.webkit.WebView;

public interface WebCreator {
    WebView getWebView();
}

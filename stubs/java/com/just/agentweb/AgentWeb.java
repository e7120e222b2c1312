// Stand-in for AgentWeb 4.x (com.just.agentweb, JCenter/JitPack only, not served by Maven Central):
// com.just.agentweb.AgentWeb, which puts an android.webkit.WebView into a parent view and opens a URL in it.
// The stand-in draws no progress indicator. It swallows links to schemes other than http(s) when told to
// intercept unknown URLs (it never opens another app), and shows the main-frame error layout in place of the
// page when the page fails to load.
package com.just.agentweb;

import android.app.Activity;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class AgentWeb implements WebCreator, WebLifeCycle {

    private final WebView webView;

    private AgentWeb(WebView webView) {
        this.webView = webView;
    }

    public static CommonBuilder with(Activity activity) {
        return new CommonBuilder(activity);
    }

    public WebCreator getWebCreator() {
        return this;
    }

    public WebLifeCycle getWebLifeCycle() {
        return this;
    }

    @Override
    public WebView getWebView() {
        return webView;
    }

    @Override
    public void onPause() {
        webView.onPause();
    }

    @Override
    public void onResume() {
        webView.onResume();
    }

    @Override
    public void onDestroy() {
        if (webView.getParent() != null) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        webView.destroy();
    }

    /** Back goes back in the page's history while there is one; true when the key was used. */
    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public enum SecurityType { STRICT_CHECK }

    public static class CommonBuilder {
        private final Activity activity;
        private ViewGroup parent;
        private int index;
        private ViewGroup.LayoutParams layoutParams;
        private int errorLayout = -1;
        private boolean interceptUnknownUrl;
        private WebViewClient client = new WebViewClient();

        CommonBuilder(Activity activity) {
            this.activity = activity;
        }

        public CommonBuilder setAgentWebParent(ViewGroup parent, int index, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.index = index;
            this.layoutParams = layoutParams;
            return this;
        }

        public CommonBuilder useDefaultIndicator(int color, int height) {
            return this;
        }

        public CommonBuilder setSecurityType(SecurityType type) {
            return this;
        }

        /** The layout shown in place of the page when the main frame fails; clickViewId is not used. */
        public CommonBuilder setMainFrameErrorView(int layoutRes, int clickViewId) {
            this.errorLayout = layoutRes;
            return this;
        }

        public CommonBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            return this;
        }

        public CommonBuilder interceptUnkownUrl() {
            this.interceptUnknownUrl = true;
            return this;
        }

        public CommonBuilder setWebViewClient(WebViewClient client) {
            this.client = client;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            WebView webView = new WebView(activity);
            webView.setWebViewClient(new Client(this));
            parent.addView(webView, index, layoutParams);
            return new PreAgentWeb(new AgentWeb(webView));
        }
    }

    public static class PreAgentWeb {
        private final AgentWeb agentWeb;

        PreAgentWeb(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        public PreAgentWeb ready() {
            return this;
        }

        public AgentWeb go(String url) {
            agentWeb.webView.loadUrl(url);
            return agentWeb;
        }
    }

    /** The app's client first; then the unknown-URL rule and the main-frame error layout. */
    private static class Client extends WebViewClient {
        private final CommonBuilder builder;

        Client(CommonBuilder builder) {
            this.builder = builder;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return builder.client.shouldOverrideUrlLoading(view, request) || intercepts(request.getUrl());
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return builder.client.shouldOverrideUrlLoading(view, url) || intercepts(Uri.parse(url));
        }

        private boolean intercepts(Uri url) {
            return builder.interceptUnknownUrl && !"http".equals(url.getScheme()) && !"https".equals(url.getScheme());
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            builder.client.onReceivedError(view, request, error);
            if (request.isForMainFrame() && builder.errorLayout != -1) {
                view.setVisibility(View.GONE);
                LayoutInflater.from(view.getContext()).inflate(builder.errorLayout, builder.parent, true);
            }
        }
    }
}

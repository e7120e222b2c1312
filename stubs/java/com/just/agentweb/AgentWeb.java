// Stand-in for AgentWeb 4.x (com.just.agentweb, not served by Maven Central): com.just.agentweb.AgentWeb,
// a WebView placed in a parent view, built through with(..).setAgentWebParent(..)...createAgentWeb().ready().go(url).
package com.just.agentweb;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class AgentWeb {
    private final WebView mWebView;

    /** How strictly pages may call into the app's JavaScript interfaces; the stand-in does not check them. */
    public enum SecurityType {
        STRICT_CHECK
    }

    private AgentWeb(WebView webView) {
        mWebView = webView;
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public WebCreator getWebCreator() {
        return () -> mWebView;
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle() {
            @Override
            public void onResume() {
                mWebView.onResume();
            }

            @Override
            public void onPause() {
                mWebView.onPause();
            }

            @Override
            public void onDestroy() {
                mWebView.destroy();
            }
        };
    }

    /** Back goes back in the page history while there is one; other keys are not handled. */
    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    public static class AgentBuilder {
        private final Activity mActivity;

        AgentBuilder(Activity activity) {
            mActivity = activity;
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup parent, int index, ViewGroup.LayoutParams lp) {
            WebView webView = new WebView(mActivity);
            // As AgentWeb's default settings: pages run JavaScript (and may call the app's interfaces).
            webView.getSettings().setJavaScriptEnabled(true);
            // The WebView goes straight into the parent; AgentWeb wraps it in its own layout with
            // the progress indicator.
            parent.addView(webView, index, lp);
            return new IndicatorBuilder(mActivity, webView);
        }
    }

    public static class IndicatorBuilder {
        private final Activity mActivity;
        private final WebView mWebView;

        IndicatorBuilder(Activity activity, WebView webView) {
            mActivity = activity;
            mWebView = webView;
        }

        /** The page-load progress bar; the stand-in shows none. */
        public CommonBuilder useDefaultIndicator(int color, int heightDp) {
            return new CommonBuilder(mActivity, mWebView);
        }
    }

    public static class CommonBuilder {
        private final Activity mActivity;
        private final WebView mWebView;
        private int mErrorLayout;
        private DefaultWebClient.OpenOtherPageWays mOpenOtherPageWays = DefaultWebClient.OpenOtherPageWays.ASK;
        private WebViewClient mClient = new WebViewClient();

        CommonBuilder(Activity activity, WebView webView) {
            mActivity = activity;
            mWebView = webView;
        }

        public CommonBuilder setSecurityType(SecurityType type) {
            return this;
        }

        /** The layout shown over the page when the main frame fails to load. */
        public CommonBuilder setMainFrameErrorView(int layoutRes, int reloadViewId) {
            // reloadViewId is ignored; in AgentWeb, a click on that view inside the error layout
            // reloads the page.
            mErrorLayout = layoutRes;
            return this;
        }

        /** Whether links to other apps (non-http schemes) may open them; DISALLOW keeps them in. */
        public CommonBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            mOpenOtherPageWays = ways;
            return this;
        }

        /** Links that no app handles stay unopened. */
        public CommonBuilder interceptUnkownUrl() {
            return this;
        }

        /** The app's client, asked first which URLs it takes over. */
        public CommonBuilder setWebViewClient(WebViewClient client) {
            mClient = client;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            mWebView.setWebViewClient(new DefaultWebClient(mActivity, mErrorLayout, mOpenOtherPageWays, mClient));
            return new PreAgentWeb(new AgentWeb(mWebView));
        }
    }

    public static class PreAgentWeb {
        private final AgentWeb mAgentWeb;

        PreAgentWeb(AgentWeb agentWeb) {
            mAgentWeb = agentWeb;
        }

        public PreAgentWeb ready() {
            return this;
        }

        public AgentWeb go(String url) {
            if (url != null) {
                mAgentWeb.mWebView.loadUrl(url);
            }
            return mAgentWeb;
        }
    }
}

// Stand-in for AgentWeb 4.x (com.just.agentweb, not served by Maven Central): com.just.agentweb.DefaultWebClient,
// the WebViewClient that asks the app's client first, shows the error layout when the main frame fails and keeps
// or hands off other schemes.
package com.just.agentweb;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class DefaultWebClient extends WebViewClient {
    public enum OpenOtherPageWays {
        ASK, DISALLOW
    }

    private final Activity mActivity;
    private final int mErrorLayout;
    private final OpenOtherPageWays mWays;
    private final WebViewClient mClient;

    DefaultWebClient(Activity activity, int errorLayout, OpenOtherPageWays ways, WebViewClient client) {
        mActivity = activity;
        mErrorLayout = errorLayout;
        mWays = ways;
        mClient = client;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        if (mClient.shouldOverrideUrlLoading(view, request)) {
            return true;
        }
        Uri uri = request.getUrl();
        if ("http".equals(uri.getScheme()) || "https".equals(uri.getScheme())) {
            return false;
        }
        // ASK opens a resolvable app at once in this stub, with no prompt, unlike AgentWeb's
        // DefaultWebClient, which asks the user before leaving for another app.
        if (mWays != OpenOtherPageWays.DISALLOW) {
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (intent.resolveActivity(mActivity.getPackageManager()) != null) {
                mActivity.startActivity(intent);
            }
        }
        return true;
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (request.isForMainFrame() && mErrorLayout != 0 && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).addView(View.inflate(mActivity, mErrorLayout, null),
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }
}

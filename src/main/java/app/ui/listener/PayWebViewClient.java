/*
 * Watches navigation inside the payment web page. When a URL contains a completion marker, it
 * opens the recharge completed screen and finishes the web activity. Both overloads are
 * overridden: the WebResourceRequest one is called on Android 7.0 (API 24) and later, the String
 * one on earlier versions.
 */
package app.ui.listener;

import android.content.Intent;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.util.AppLog;

import com.example.ins.ui.activity.PayWebActivity;
import com.example.ins.ui.activity.RechargeCompletedActivity;

public class PayWebViewClient extends WebViewClient {
    public final PayWebActivity activity;

    public PayWebViewClient(PayWebActivity payWebActivity) {
        this.activity = payWebActivity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        AppLog.logTagged("TAG", request.getUrl() + "7.0之后拦截的url");
        // Plain substring checks: any URL containing "success" or "return" anywhere, including in
        // its query, counts as completed, as does "state=completed".
        if ((request.getUrl().toString().contains("state=completed")) ||
                (request.getUrl().toString().contains("success")) ||
                (request.getUrl().toString().contains("return"))) {
            // The payment page has finished: show the completion screen
            activity.startActivity(new Intent(activity, RechargeCompletedActivity.class));
            activity.finish();
            return false;
        }
        // Other URLs go to the default handling, so the WebView keeps loading pages normally.
        return super.shouldOverrideUrlLoading(view, request);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Same three markers and the same result as the request-based overload, for devices older
        // than Android 7.0.
        if ((url.contains("state=completed")) ||
                (url.contains("success")) ||
                (url.contains("return"))) {
            activity.startActivity(new Intent(activity, RechargeCompletedActivity.class));
            activity.finish();
            return false;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }
}

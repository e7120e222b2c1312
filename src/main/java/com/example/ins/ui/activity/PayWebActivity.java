/*
 * Hosts a payment web page inside mWebPayment using AgentWeb. init builds the agent with full-size
 * layout params, the default progress indicator, strict security checks, a main-frame error
 * layout, no opening of other pages, interception of unknown URLs and a PayWebViewClient for this
 * activity. It then loads the "redirect_url" extra and enables JavaScript. The pause, resume and
 * destroy overrides pass each event to the agent before the superclass, and key presses go to the
 * agent first.
 */
package com.example.ins.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.RelativeLayout;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;

import com.example.ins.R;
import com.example.ins.base.activities.BaseActivity;

import app.ui.listener.PayWebViewClient;

public class PayWebActivity extends BaseActivity {

    public RelativeLayout mWebPayment;

    /**
     * Null until init finishes; the lifecycle and key overrides dereference it, so they rely on
     * init having run.
     */
    public AgentWeb webAgent;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_pay_web;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // -1 passed to RelativeLayout.LayoutParams is MATCH_PARENT for both width and height, so
        // the web view fills mWebPayment.
        AgentWeb.CommonBuilder
                mWebAgentBuilder = AgentWeb.with(this).setAgentWebParent(mWebPayment, -1,
                new RelativeLayout.LayoutParams(-1, -1)).useDefaultIndicator(-1, 3);
        mWebAgentBuilder.setSecurityType(AgentWeb.SecurityType.STRICT_CHECK);
        mWebAgentBuilder.setMainFrameErrorView(R.layout.main_web_error, -1);
        mWebAgentBuilder.setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW);
        mWebAgentBuilder.interceptUnkownUrl();
        mWebAgentBuilder.setWebViewClient(new PayWebViewClient(this));
        AgentWeb.PreAgentWeb preparedWebAgent = mWebAgentBuilder.createAgentWeb();
        // ready() has to be called on the prepared agent before go() loads a URL.
        preparedWebAgent.ready();
        // go() starts loading the "redirect_url" extra and returns the AgentWeb kept in webAgent.
        webAgent = preparedWebAgent.go(getIntent().getStringExtra("redirect_url"));
        // JavaScript is switched on through the underlying WebView's settings after loading has
        // started.
        webAgent.getWebCreator().getWebView().getSettings().setJavaScriptEnabled(true);
    }

    @Override
    public void onPause() {
        webAgent.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        webAgent.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // The web view's lifecycle is torn down before the activity's own onDestroy runs.
        webAgent.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns true when the agent consumes the key; otherwise the activity's default key
        // handling runs.
        return webAgent.handleKeyEvent(keyCode, event) || super.onKeyDown(keyCode, event);
    }
}

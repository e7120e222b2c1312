/*
 * Shows a web page, whose address arrives in the "pageUrl" intent extra, inside the bound
 * RelativeLayout. init builds and loads an AgentWeb instance. The pause, resume and destroy
 * callbacks forward to its web lifecycle before the activity's own handling, and key events go to
 * AgentWeb first. Those overrides dereference agentWeb, so they rely on init having assigned it.
 */
package com.example.ins.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;

import com.example.ins.base.activities.BaseActivity;

public class SystemMessageWebActivity extends BaseActivity {

    public RelativeLayout mWebSystemMessage;
    public AgentWeb agentWeb;

    @Override
    public int getLayoutResId() {
        return 2131492976;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Build the web view inside the container and load the page passed in the intent.
        AgentWeb.CommonBuilder builder = AgentWeb.with(this)
                .setAgentWebParent(mWebSystemMessage, -1, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator(-1, 3);
        // Strict security checking, a custom main-frame error view, DISALLOW for opening other
        // pages and interception of unknown URLs are all set on the builder before createAgentWeb
        // is called.
        AgentWeb.SecurityType securityType = AgentWeb.SecurityType.STRICT_CHECK;
        builder.setSecurityType(securityType);
        builder.setMainFrameErrorView(2131493002, -1);
        DefaultWebClient.OpenOtherPageWays urlPolicy = DefaultWebClient.OpenOtherPageWays.DISALLOW;
        builder.setOpenOtherPageWays(urlPolicy);
        builder.interceptUnkownUrl();
        AgentWeb.PreAgentWeb preparedWeb = builder.createAgentWeb();
        preparedWeb.ready();
        // The URL comes straight from the intent extra, and go returns the AgentWeb instance kept
        // for the lifecycle and key callbacks.
        agentWeb = preparedWeb.go(getIntent().getStringExtra("pageUrl"));
        // JavaScript is switched on after go has started loading the URL.
        agentWeb.getWebCreator().getWebView().getSettings().setJavaScriptEnabled(true);

    }

    @Override
    public void onDestroy() {
        agentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A true result means AgentWeb consumed the key, so the activity's default handling, such
        // as finishing on back, is skipped.
        if (agentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        agentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        agentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }
}

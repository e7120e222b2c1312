/*
 * Shows the page whose URL arrives in the "terms_url" extra, inside an AgentWeb view hosted by
 * webServicePrivacy. init configures and loads it. The pause, resume and destroy callbacks forward
 * to AgentWeb's web lifecycle, and onKeyDown offers keys to AgentWeb first, so all of them need
 * init to have set agentWeb.
 */
package com.example.ins.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.RelativeLayout;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;

import com.example.ins.R;
import com.example.ins.base.activities.BaseActivity;

public class ServicePrivacyActivity extends BaseActivity {

    public RelativeLayout webServicePrivacy;
    public AgentWeb agentWeb;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_service_privacy;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Layout params of -1 by -1 make the web view match the parent in both dimensions.
        AgentWeb.CommonBuilder builder = AgentWeb.with(this) // 传入Activity
                                .setAgentWebParent(webServicePrivacy, -1, new RelativeLayout.LayoutParams(-1, -1)) // 传入AgentWeb 的父控件
                                .useDefaultIndicator(-1, 3);
        // A main-frame load error shows the base_error layout, opening other pages is disallowed
        // and unknown URLs are intercepted.
        builder.setSecurityType(AgentWeb.SecurityType.STRICT_CHECK);
        builder.setMainFrameErrorView(R.layout.base_error, -1);
        builder.setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW);
        builder.interceptUnkownUrl();
        AgentWeb.PreAgentWeb preparedWeb = builder.createAgentWeb();
        // ready must run before go, which starts loading the URL.
        preparedWeb.ready();
        // 加载条款页面
        agentWeb = preparedWeb.go(getIntent().getStringExtra("terms_url"));
        // JavaScript is turned on only after go has been called.
        agentWeb.getWebCreator().getWebView().getSettings().setJavaScriptEnabled(true);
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

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // If AgentWeb consumes the key, for example Back while there is web history, the activity
        // never sees it; otherwise normal handling applies.
        if (agentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        agentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();

    }
}

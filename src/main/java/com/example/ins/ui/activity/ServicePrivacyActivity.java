package com.example.ins.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.RelativeLayout;

import c.o.a.F;
import c.o.a.G;
import c.o.a.H;
import c.o.a.f_2;

import com.example.ins.R;
import com.example.ins.base.activities.BaseActivity;

/**
 * Shows the page named by the "terms_url" extra in a web view placed inside webServicePrivacy.
 */
public class ServicePrivacyActivity extends BaseActivity {

    public RelativeLayout webServicePrivacy;
    public f_2 agentWeb;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_service_privacy;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Layout params of -1, -1 are MATCH_PARENT, so the page fills webServicePrivacy.
        f_2.b_2 builder = f_2.a(this) // 传入Activity
                                .a(webServicePrivacy, -1, new RelativeLayout.LayoutParams(-1, -1)) // 传入AgentWeb 的父控件
                                .a(-1, 3);
        builder.a.p = f_2.f_3.STRICT_CHECK;
        builder.a(R.layout.base_error, -1);
        builder.a.u = F.b_2.DISALLOW;
        builder.b();
        f_2.e_2 preparedWeb = builder.a();
        preparedWeb.a();
        // 加载条款页面
        agentWeb = preparedWeb.a(getIntent().getStringExtra("terms_url"));
        ((G)agentWeb.d).l.getSettings().setJavaScriptEnabled(true);
    }

    @Override
    public void onPause() {
        ((H)agentWeb.s).b();
        super.onPause();

    }

    @Override
    public void onResume() {
        ((H)agentWeb.s).c();
        super.onResume();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When agentWeb consumes the key, the activity's default key handling is skipped.
        if (agentWeb.a(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        ((H)agentWeb.s).a();
        super.onDestroy();

    }
}

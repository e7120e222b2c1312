package com.example.ins.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import c.o.a.F;
import c.o.a.G;
import c.o.a.H;
import c.o.a.f_2;

import com.example.ins.base.activities.BaseActivity;

public class SystemMessageWebActivity extends BaseActivity {

    public RelativeLayout mWebSystemMessage;
    /**
     * Set only in init. The lifecycle and key methods dereference it, so they rely on init having
     * run.
     */
    public f_2 agentWeb;

    @Override
    public int getLayoutResId() {
        return 2131492976;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Build the web view inside the container and load the page passed in the intent.
        f_2.b_2 builder = f_2.a(this)
                .a(mWebSystemMessage, -1, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .a(-1, 3);
        f_2.f_3 securityType = f_2.f_3.STRICT_CHECK;
        builder.a.p = securityType;
        builder.a(2131493002, -1);
        F.b_2 urlPolicy = F.b_2.DISALLOW;
        builder.a.u = urlPolicy;
        builder.b();
        f_2.e_2 preparedWeb = builder.a();
        preparedWeb.a();
        // The page address comes from the pageUrl extra.
        agentWeb = preparedWeb.a(getIntent().getStringExtra("pageUrl"));
        ((G) agentWeb.d).l.getSettings().setJavaScriptEnabled(true);

    }

    @Override
    public void onDestroy() {
        ((H) agentWeb.s).a();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A key the web object reports as handled is consumed here. Any other key falls through to
        // the default handling.
        if (agentWeb.a(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        ((H) agentWeb.s).b();
        super.onPause();
    }

    @Override
    public void onResume() {
        ((H) agentWeb.s).c();
        super.onResume();
    }
}

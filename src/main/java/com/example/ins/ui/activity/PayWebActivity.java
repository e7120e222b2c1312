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

import app.ui.listener.PayWebViewClient;

/**
 * Hosts the payment page from the "redirect_url" extra inside mWebPayment.
 */
public class PayWebActivity extends BaseActivity {

    public RelativeLayout mWebPayment;

    public f_2 webAgent;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_pay_web;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // -1 for width and height is MATCH_PARENT, so the web view fills its container.
        f_2.b_2
                mWebAgentBuilder = f_2.a(this).a(mWebPayment, -1,
                new RelativeLayout.LayoutParams(-1, -1)).a(-1, 3);
        // The builder's settings are written straight into its fields.
        mWebAgentBuilder.a.p = f_2.f_3.STRICT_CHECK;
        mWebAgentBuilder.a(R.layout.main_web_error, -1);
        mWebAgentBuilder.a.u = F.b_2.DISALLOW;
        mWebAgentBuilder.b();
        mWebAgentBuilder.a.h = new PayWebViewClient(this);
        f_2.e_2 preparedWebAgent = mWebAgentBuilder.a();
        preparedWebAgent.a();
        // onPause, onResume and onDestroy dereference webAgent without a null check, so init must
        // assign it first.
        webAgent = preparedWebAgent.a(getIntent().getStringExtra("redirect_url"));
        ((G) webAgent.d).l.getSettings().setJavaScriptEnabled(true);
    }

    @Override
    public void onPause() {
        ((H) webAgent.s).b();
        super.onPause();
    }

    @Override
    public void onResume() {
        ((H) webAgent.s).c();
        super.onResume();
    }

    @Override
    public void onDestroy() {
        ((H) webAgent.s).a();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The web agent gets the key first. The activity's default handling runs only when the
        // agent returns false.
        return webAgent.a(keyCode, event) || super.onKeyDown(keyCode, event);
    }
}

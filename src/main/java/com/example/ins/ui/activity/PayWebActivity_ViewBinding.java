/*
 * Binds the web_payment RelativeLayout into PayWebActivity.mWebPayment, which init needs as the
 * AgentWeb parent, and clears it on unbind; a second unbind throws IllegalStateException.
 */
package com.example.ins.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ins.R;

public class PayWebActivity_ViewBinding implements Unbinder {

    public PayWebActivity target;

    public PayWebActivity_ViewBinding(PayWebActivity target, View view) {
        this.target = target;

        target.mWebPayment = Utils
                .findRequiredViewAsType(view, R.id.web_payment, "field 'mWebPayment'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        PayWebActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWebPayment = null;
    }
}

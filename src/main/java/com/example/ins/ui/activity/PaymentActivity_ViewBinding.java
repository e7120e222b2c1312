/*
 * Binds PaymentActivity's views. The subtotal, total and radio group views go into fields;
 * handling_fee and rb_pay must exist but are kept only in locals. A PaymentGoOnClickListener,
 * built from this binder and the activity, is set on go_on. unbind clears the three fields,
 * detaches that listener and can run only once.
 */
package com.example.ins.ui.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ins.R;

import app.ui.listener.PaymentGoOnClickListener;

public class PaymentActivity_ViewBinding implements Unbinder {

    public PaymentActivity target;
    /**
     * Kept only so unbind can remove its click listener.
     */
    public View goOnView;

    public PaymentActivity_ViewBinding(final PaymentActivity target, View view) {
        this.target = target;

        target.mSubtotal = Utils.findRequiredViewAsType(view, R.id.subtotal, "field 'mSubtotal'", AppCompatTextView.class);
        // Looked up only so a missing view fails the binding; the result is not kept.
        AppCompatTextView handlingFee = Utils.findRequiredViewAsType(view, R.id.handling_fee, "field 'mHandlingFee'", AppCompatTextView.class);
        target.mTotal = Utils.findRequiredViewAsType(view, R.id.total, "field 'mTotal'", AppCompatTextView.class);
        target.mRgPay = Utils.findRequiredViewAsType(view, R.id.rg_pay, "field 'mRgPay'", RadioGroup.class);
        // Must exist and be a RadioButton, or the binding throws; the reference is not stored
        // anywhere.
        RadioButton payButton = Utils.findRequiredViewAsType(view, R.id.rb_pay, "field 'mRbPay'", RadioButton.class);
        // The parameter is reused for the go_on button, because the root is not needed after this
        // lookup.
        view = Utils.findRequiredView(view, R.id.go_on, "method 'goOn'");
        goOnView = view;
        view.setOnClickListener(new PaymentGoOnClickListener(this, target));
    }

    @Override
    public void unbind() {
        PaymentActivity target = this.target;
        // A second unbind throws here, before goOnView, which was nulled on the first call, is
        // dereferenced.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSubtotal = null;
        target.mTotal = null;
        target.mRgPay = null;

        goOnView.setOnClickListener(null);
        goOnView = null;
    }
}

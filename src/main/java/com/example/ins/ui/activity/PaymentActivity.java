/*
 * Payment summary screen. init shows the "price" extra as both the subtotal and the total and
 * registers a PaymentRadioListener on the mRgPay radio group. PaymentActivity_ViewBinding sets up
 * the go_on click.
 */
package com.example.ins.ui.activity;

import android.os.Bundle;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.example.ins.R;
import com.example.ins.base.activities.BaseActivity;

import app.ui.listener.PaymentRadioListener;

public class PaymentActivity extends BaseActivity {

    public AppCompatTextView mSubtotal;
    public AppCompatTextView mTotal;
    public RadioGroup mRgPay;

    public void goOn() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_payment;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Concatenating "" turns a missing extra into the text "null" instead of passing null to
        // setText.
        mSubtotal.setText(getIntent().getStringExtra("price") + "");
        mTotal.setText(getIntent().getStringExtra("price") + "");
        // The listener is built with this activity; mRgPay must already be bound, or this call
        // throws a NullPointerException.
        mRgPay.setOnCheckedChangeListener(new PaymentRadioListener(this));
    }

    @Override
    public void initViews() {

    }
}

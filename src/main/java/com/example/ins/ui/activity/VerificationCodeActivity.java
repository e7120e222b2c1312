/*
 * Shows a PhoneCode entry widget: init registers a VerificationCodeListener built with this
 * activity as its input listener, and initViews calls getPhoneCode on the same widget.
 */
package com.example.ins.ui.activity;

import android.os.Bundle;

import app.ui.listener.VerificationCodeListener;

import com.example.ins.R;
import com.example.ins.base.activities.BaseActivity;
import com.example.ins.ui.widget.PhoneCode;

public class VerificationCodeActivity extends BaseActivity {

    public PhoneCode mPhoneCode;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_verification_code;
    }

    @Override
    public void init(Bundle savedInstanceState) {

        // mPhoneCode must already be bound here, or this throws NullPointerException.
        mPhoneCode.setOnInputListener(new VerificationCodeListener(this));
    }



    @Override
    public void initViews() {
        mPhoneCode.getPhoneCode();
    }

}

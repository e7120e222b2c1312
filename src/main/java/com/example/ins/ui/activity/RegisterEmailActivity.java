/*
 * Email registration screen whose send action, bound to a button, opens VerificationCodeActivity.
 */
package com.example.ins.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.example.ins.R;
import com.example.ins.base.activities.BaseActivity;

public class RegisterEmailActivity extends BaseActivity {
    @Override
    public int getLayoutResId() {
        return R.layout.activity_register_email;
    }

    @Override
    public void init(Bundle savedInstanceState) {

    }

    /**
     * 发送验证码
     * 到下一个
     */
    public void sendVerificationCode() {
        // The intent carries no extras, so nothing entered on this screen reaches the next one.
        Intent intent = new Intent(this, VerificationCodeActivity.class);
        startActivity(intent);
    }
}

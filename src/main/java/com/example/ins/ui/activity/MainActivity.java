/*
 * login opens RoleLoginActivity and register opens RegisterWayActivity. click routes by view id,
 * and MainActivity_ViewBinding attaches the buttons and the links.
 */
package com.example.ins.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.example.ins.R;
import com.example.ins.base.activities.BaseActivity;
import com.example.ins.teacher.activity.RoleLoginActivity;

/**
 * The signed-out landing screen: sign in (the role choice: teacher or student) or register.
 */
public class MainActivity extends BaseActivity {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_landing;
    }

    /**
     * Nothing to set up: the layout comes from getLayoutResId, and all clicks are attached by the
     * view binding.
     */
    @Override
    public void init(Bundle savedInstanceState) {
    }

    public void login() {
        startActivity(new Intent(this, RoleLoginActivity.class));
    }

    public void register() {
        startActivity(new Intent(this, RegisterWayActivity.class));
    }

    /**
     * The text links below the two buttons do what the buttons do.
     */
    public void click(View v) {
        // Ids other than the two links fall through and do nothing.
        switch (v.getId()) {
            case R.id.tv_landing_login:
                login();
                break;
            case R.id.tv_landing_register:
                register();
                break;
        }
    }
}

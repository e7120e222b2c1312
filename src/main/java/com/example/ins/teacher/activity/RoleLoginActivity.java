/*
 * Role-choice entry screen: init sets a light status bar and loads the background image, and click
 * either opens one of two login screens or closes this one.
 */
package com.example.ins.teacher.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.example.ins.base.activities.BaseActivity;
import com.example.ins.ui.activity.LoginEmailActivity;
import com.example.ins.ui.activity.LoginWayActivity;

import common.util.AppUtils;
import widget.compat.statusbar.StatusBarUtils;

public class RoleLoginActivity extends BaseActivity {

    public AppCompatImageView mImageBg;

    public void click(View view) {
        switch (view.getId()) {
            case 2131296783:
                startActivity(new Intent(this, LoginEmailActivity.class));
                // finish follows startActivity, so this screen is not left on the back stack, and
                // pressing back on the login screen does not return here.
                finish();
                break;
            case 2131296784:
                startActivity(new Intent(this, LoginWayActivity.class));
                finish();
                break;
            // This id only closes the screen and opens nothing.
            case 2131296418:
                finish();
                break;
        }
    }

    @Override
    public int getLayoutResId() {
        return 2131492958;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        StatusBarUtils.setLightStatusBar(this, true);
        // Loads the image resource into mImageBg through AppUtils.loadImage.
        AppUtils.loadImage(this, mImageBg, 2131558483);
    }
}

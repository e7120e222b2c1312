/*
 * Confirmation screen opened by MemberActivity.determine: it inflates activity_member_success and
 * switches the status bar to its light style in init. Its start button is wired to startLearn by
 * MemberSuccessActivity_ViewBinding.
 */
package com.example.ins.ui.activity;

import android.os.Bundle;

import com.example.ins.R;
import com.example.ins.base.activities.BaseActivity;

import widget.compat.statusbar.StatusBarUtils;

public class MemberSuccessActivity extends BaseActivity {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_member_success;
    }

    @Override
    public void init(Bundle savedInstanceState) {
       StatusBarUtils.setLightStatusBar(this, true);
    }


    public void startLearn() {
        // The button has no action yet.
    }


}

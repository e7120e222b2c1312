/*
 * Shows the recharge-completed layout; determine(), bound to a button by its view binding, closes
 * the screen with finish().
 */
package com.example.ins.ui.activity;

import android.os.Bundle;

import com.example.ins.R;
import com.example.ins.base.activities.BaseActivity;

public class RechargeCompletedActivity extends BaseActivity {
    @Override
    public int getLayoutResId() {
        return R.layout.activity_recharge_completed;
    }

    @Override
    public void init(Bundle savedInstanceState) {

    }


    /**
     * 确定
     */
    public void determine() {
        finish();
    }
}

/*
 * Supplies the material_non_member_detail layout for the non-member material screen. Its views and
 * the join_member click are wired by NonMembersMaterialDetailActivity_ViewBinding.
 */
package com.example.ins.ui.activity;

import android.os.Bundle;

import com.example.ins.R;
import com.example.ins.base.activities.BaseActivity;

public class NonMembersMaterialDetailActivity extends BaseActivity {

    @Override
    public int getLayoutResId() {
        return R.layout.material_non_member_detail;
    }

    @Override
    public void init(Bundle savedInstanceState) {

    }

    public void joinMember() {

    }
}

/*
 * Community screen fragment. It supplies R.layout.fragment_community to BaseFragment and leaves
 * its view, data and load hooks empty; CommunityFragment_ViewBinding attaches the click handling
 * to the release view.
 */
package com.example.ins.ui.fragment;

import android.os.Bundle;
import android.view.View;

import common.util.AppUtils;

import app.fragment.BaseFragment;

import com.example.ins.R;

public class CommunityFragment extends BaseFragment {
    static {
        AppUtils.getApp().getResources().getStringArray(2130903041);
    }

    @Override
    public Object getLayout() {
        return R.layout.fragment_community;
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
    }

    @Override
    public void initData() {
    }

    @Override
    public void loadData() {
    }
}

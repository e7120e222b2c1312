package com.example.ins.ui.fragment;

import app.util.AppUtils;

import app.fragment.BaseFragment;

public class CommunityFragment extends BaseFragment {
    static {
        // Runs once, when the class first loads. The application object must already exist at that
        // point.
        AppUtils.getApp().getResources().getStringArray(2130903041);
    }


}

/*
 * An activity that shows a tabbed pager of FansFragment pages, one per title in the record_title
 * string array. Each fragment gets its tab index as the "type" argument. The "router" extra picks
 * the starting page, and the TabLayout is then tied to the pager.
 */
package com.example.ins.ui.activity;

import androidx.fragment.app.Fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import app.fragment.FragmentListPagerAdapter;


import com.example.ins.R;
import com.example.ins.base.activities.BaseActivity;
import com.example.ins.ui.fragment.FansFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import common.util.AlertUtil;
import common.util.AppUtils;

public class FansListActivity extends BaseActivity {
    public TabLayout mTabFans;
    public ViewPager mViewPagerFans;

    public FansFragment fragment;
    public FragmentListPagerAdapter pagerAdapter;
    public List<String> tabTitleList = new ArrayList<>();
    /**
     * Read once, when the class is loaded, through the application's resources. Later resource
     * changes are not picked up.
     */
    public static final String[] tabTitles = AppUtils.getApp().getResources().getStringArray(R.array.record_title);

    @Override
    public int getLayoutResId() {
        return R.layout.activity_fans_list;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        List<Fragment> list = new ArrayList<>();
        // Keeps two pages on each side alive, so switching between neighbouring tabs does not
        // recreate the fragments.
        mViewPagerFans.setOffscreenPageLimit(2);
        // Each title gets one tab and one fragment whose "type" is the index as a string. With two
        // titles, these are "0" and "1".
        for (int i = 0; i < tabTitles.length; i++) {
            TabLayout tabLayout = mTabFans;
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setText(tabTitles[i]);
            tabLayout.addTab(tab);
            tabTitleList.add(tabTitles[i]);
            // The field is overwritten each pass, so it ends up holding the last page's fragment.
            fragment = new FansFragment();
            Bundle bundle = new Bundle();
            bundle.putString("type", i + "");
            fragment.setArguments(bundle);
            list.add(fragment);
        }
        pagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), list, tabTitleList);
        mViewPagerFans.setAdapter(pagerAdapter);

        Intent intent = getIntent();
        String router = intent.getStringExtra("router");
        // Switching on a null string throws, so the intent needs a "router" extra. Any value other
        // than "follow" or "fans" leaves the pager on its first page.
        switch (router) {
            case "follow":
                mViewPagerFans.setCurrentItem(0);
                break;
            case "fans":
                // The router is checked again through AlertUtil before tab 1 is selected.
                boolean isFans = AlertUtil.isExtraEqual(this, "router", "fans");
                if (isFans) {
                    mViewPagerFans.setCurrentItem(1);
                }
                break;
        }
        mTabFans.setTabMode(TabLayout.MODE_FIXED);
        // setupWithViewPager repopulates the tabs from the adapter's titles and removes the tabs
        // added in the loop, so the titles passed to the adapter are what the user sees.
        mTabFans.setupWithViewPager(mViewPagerFans);
    }
}

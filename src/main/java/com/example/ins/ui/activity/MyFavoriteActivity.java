/*
 * Builds a tabbed favourites screen with one MyFavoriteFragment per title in the
 * my_favorite_titles string array. The fragments are paged by a ViewPager, and a fixed-mode
 * TabLayout is linked to that pager. The fragment list and tabTitleList are filled in the same
 * loop, so index i refers to the same tab in both lists handed to FragmentListPagerAdapter.
 */
package com.example.ins.ui.activity;

import common.util.AppUtils;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.example.ins.R;
import com.example.ins.base.activities.BaseActivity;
import app.fragment.FragmentListPagerAdapter;
import com.example.ins.ui.fragment.MyFavoriteFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class MyFavoriteActivity extends BaseActivity {

    /**
     * Read once when the class loads, so the application returned by AppUtils.getApp must already
     * exist at that point.
     */
    public static final String[] tabTitles = AppUtils.getApp().getResources().
            getStringArray(R.array.my_favorite_titles);

    public TabLayout mTabMyCollect;

    public ViewPager mViewPagerFavorite;

    public MyFavoriteFragment currentFragment;
    public List<String> tabTitleList = new ArrayList<>();

    public FragmentListPagerAdapter pagerAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_my_favorite;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        List<Fragment> list = new ArrayList<>();
        // Keeps up to two pages on each side of the current one alive. With three or fewer tabs,
        // no page is destroyed while swiping.
        mViewPagerFavorite.setOffscreenPageLimit(2);
        for (int i = 0; i < tabTitles.length; i++) {
            TabLayout.Tab table = mTabMyCollect.newTab();
            table.setText(tabTitles[i]);
            mTabMyCollect.addTab(table);
            tabTitleList.add(tabTitles[i]);
            currentFragment = new MyFavoriteFragment();
            Bundle bundle = new Bundle();
            // Each fragment learns its position through the type argument as a decimal string; for
            // example, the third tab gets "2". currentFragment ends up holding the last fragment
            // built.
            bundle.putString("type", i + "");
            currentFragment.setArguments(bundle);
            list.add(currentFragment);
        }
        pagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), list, tabTitleList);
        mViewPagerFavorite.setAdapter(pagerAdapter);
        mViewPagerFavorite.setCurrentItem(0);
        mTabMyCollect.setTabMode(TabLayout.MODE_FIXED);
        mTabMyCollect.setupWithViewPager(mViewPagerFavorite);
    }
}

/*
 * Shows a tabbed course screen, with one LearnCourseFragment per string in R.array.courses. Each
 * fragment receives its index as its "type" argument. The fragments and titles go, in matching
 * order, to a FragmentListPagerAdapter on the ViewPager, and the TabLayout is linked to that pager
 * in fixed mode.
 */
package com.example.ins.ui.activity;

import androidx.fragment.app.Fragment;
import common.util.AppUtils;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import app.fragment.FragmentListPagerAdapter;

import com.example.ins.R;
import com.example.ins.base.activities.BaseActivity;
import com.example.ins.ui.fragment.LearnCourseFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class CourseActivity extends BaseActivity {
    /**
     * Loaded once when the class initializes, so the application context must already be
     * available. Later resource changes are not picked up.
     */
    public static final String[] tabTitles
            = AppUtils.getApp().getResources().getStringArray(R.array.courses);
    public TabLayout mTabCourse;
    public ViewPager viewPager;
    public FragmentListPagerAdapter pagerAdapter;
    /**
     * Titles in the same order as the fragments, since the adapter pairs them by position.
     */
    public List<String> tabTitleList = new ArrayList<>();

    @Override
    public int getLayoutResId() {
        return R.layout.activity_course;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        List<Fragment> fragments = new ArrayList<>();
        // Keeps two pages on each side of the current one alive.
        viewPager.setOffscreenPageLimit(2);
        for (int i = 0; i < tabTitles.length; i++) {
            TabLayout.Tab tab = mTabCourse.newTab();
            tab.setText(tabTitles[i]);
            mTabCourse.addTab(tab);
            tabTitleList.add(tabTitles[i]);
            LearnCourseFragment learnCourseFragment = new LearnCourseFragment();
            Bundle bundle = new Bundle();
            // The type is the tab index as a string: "0" for the first title, "1" for the second,
            // and so on.
            bundle.putString("type", i + "");
            learnCourseFragment.setArguments(bundle);
            fragments.add(learnCourseFragment);
        }

        pagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(),
                fragments, tabTitleList);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(0);
        mTabCourse.setTabMode(TabLayout.MODE_FIXED);
        // Links the tabs to the pager so that tab taps and swipes stay in step.
        mTabCourse.setupWithViewPager(viewPager);
    }
}

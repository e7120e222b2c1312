/*
 * Builds one tab and one TopicFragment page for each entry of the R.array.topics string array,
 * then links the tabs to the ViewPager. topicNames is read once through AppUtils.getApp() when the
 * class loads, so it reflects the resources in effect at that moment. Each fragment gets its array
 * index as the "type" argument string; for example, the third topic gets "2".
 */
package com.example.ins.ui.activity;


import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import app.fragment.FragmentListPagerAdapter;

import com.example.ins.R;
import com.example.ins.base.activities.BaseActivity;
import com.example.ins.ui.fragment.TopicFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import common.util.AppUtils;
import androidx.fragment.app.Fragment;

public class SelectTopicActivity extends BaseActivity {

    public TabLayout mTabTopic;
    public ViewPager mViewPagerTopic;

    public static final String[] topicNames = AppUtils.getApp().getResources().getStringArray(R.array.topics);
    public FragmentListPagerAdapter pagerAdapter;
    public List<String> topicTitles = new ArrayList<>();
    /**
     * After init's loop, this holds the last fragment created, not the page on screen.
     */
    public TopicFragment currentFragment;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_select_topic;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        List<Fragment> topicList = new ArrayList<>();
        // Keeps up to two pages on each side of the current one alive.
        mViewPagerTopic.setOffscreenPageLimit(2);
        for (int i = 0; i < topicNames.length; i ++) {
            String topicName = topicNames[i];
            TabLayout.Tab tab = mTabTopic.newTab();
            tab.setText(topicName);
            mTabTopic.addTab(tab);
            topicTitles.add(topicName);
            currentFragment = new TopicFragment();
            Bundle args = new Bundle();
            args.putString("type", i + "");
            currentFragment.setArguments(args);
            topicList.add(currentFragment);
        }
        pagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), topicList, topicTitles);
        mViewPagerTopic.setAdapter(pagerAdapter);
        mViewPagerTopic.setCurrentItem(0);
        // Mode 1 is TabLayout.MODE_FIXED.
        mTabTopic.setTabMode(1);
        // setupWithViewPager rebuilds the tabs from the adapter's page titles, replacing those
        // added in the loop, so topicTitles must line up with topicList.
        mTabTopic.setupWithViewPager(mViewPagerTopic);
    }

    /**
     * The binding attaches a click listener that calls this; it does nothing.
     */
    public void click(){
    }

}

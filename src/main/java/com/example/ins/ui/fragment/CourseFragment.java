/*
 * Course centre screen. It builds three tabs from string resources, pairs them with
 * CourseTypeFragment, LiveFragment and LiveEventFragment in a FragmentListPagerAdapter, and links
 * the TabLayout to the ViewPager. initView dereferences mTabCourse and mViewPagerCourse, so
 * CourseFragment_ViewBinding must have assigned them before it runs.
 */
package com.example.ins.ui.fragment;

import androidx.fragment.app.Fragment;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.fragment.BaseFragment;
import app.fragment.FragmentListPagerAdapter;
import app.ui.learn.CoursePageChangeListener;
import app.ui.learn.CourseTabSelectedListener;

import com.baidu.mobstat.StatService;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/** 课程中心主页fragmrnt */
public class CourseFragment extends BaseFragment {

  /**
   * Shared with the pager adapter and returned by getTitles; each initView call appends three more
   * entries to it.
   */
  public List<String> titles = new ArrayList<>();
  public FragmentListPagerAdapter pagerAdapter;

  public TabLayout mTabCourse;
  public ViewPager mViewPagerCourse;

  @Override
  public Object getLayout() {
    return 2131493058;
  }

  @Override
  public void initView(Bundle savedInstanceState, View view) {
    StatService.onEvent(this.getContext(), "courseList", "课程中心",null);

    titles.add(getResources().getString(2131755509));
    titles.add(getResources().getString(2131755360));
    titles.add(getResources().getString(2131755041));

    for (int i = 0; i < titles.size(); ++i) { // 创建tab
      TabLayout.Tab tab = mTabCourse.newTab();
      tab.setText(titles.get(i));
      mTabCourse.addTab(tab);
    }

    List<Fragment> fragmentList = new ArrayList<>(); // viewpager的适配

    // The farthest page is two positions away, so a limit of 3 keeps all three pages alive and
    // switching tabs does not recreate them.
    mViewPagerCourse.setOffscreenPageLimit(3);
    CourseTypeFragment courseTypeFragment = new CourseTypeFragment();
    LiveFragment liveFragment = new LiveFragment();
    LiveEventFragment liveEventFragment = new LiveEventFragment();

    fragmentList.add(courseTypeFragment);
    fragmentList.add(liveFragment);
    fragmentList.add(liveEventFragment);
    // getChildFragmentManager scopes the pages to this fragment. The fragment list and titles are
    // built in matching order: course type, live, live event.
    pagerAdapter = new FragmentListPagerAdapter(getChildFragmentManager(), fragmentList, titles);
    mViewPagerCourse.setAdapter(pagerAdapter);
    mViewPagerCourse.setCurrentItem(0);

    mTabCourse.setTabMode(TabLayout.MODE_FIXED);

    // setupWithViewPager removes the existing tabs and rebuilds them from the adapter, so the tabs
    // created in the loop are replaced here.
    mTabCourse.setupWithViewPager(mViewPagerCourse);

    mTabCourse.addOnTabSelectedListener(
        new CourseTabSelectedListener(this));
    // setOnPageChangeListener sets ViewPager's single legacy listener. TabLayout registered its
    // own listener through addOnPageChangeListener, so the tab indicator still follows swipes.
    mViewPagerCourse.setOnPageChangeListener(
        new CoursePageChangeListener(this));
  }

  @Override
  public void initData() {}

  @Override
  public void loadData() {}

  /**
   * Returns the live list rather than a copy, as a raw List, so it reflects any later appends.
   */
  public static List getTitles(CourseFragment fragment) {
      return fragment.titles;
  }
}

/*
 * Binds tab_video and viewpager_video into VideoListActivity's tab and pager fields and clears
 * both on unbind; each lookup throws if its view is missing or of another type.
 */
package com.example.ins.ui.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ins.R;
import com.google.android.material.tabs.TabLayout;

public class VideoListActivity_ViewBinding implements Unbinder {
  public VideoListActivity target;

  public VideoListActivity_ViewBinding(VideoListActivity target, View source) {
    this.target = target;

    target.mTabVideo = Utils.findRequiredViewAsType(source, R.id.tab_video, "field 'mTabVideo'", TabLayout.class);
    target.mViewPagerVideo = Utils.findRequiredViewAsType(source, R.id.viewpager_video, "field 'mViewPagerVideo'", ViewPager.class);
  }

  @Override
  public void unbind() {
    VideoListActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabVideo = null;
    target.mViewPagerVideo = null;
  }
}

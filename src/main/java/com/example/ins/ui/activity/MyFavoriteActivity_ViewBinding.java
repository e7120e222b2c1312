/*
 * Assigns MyFavoriteActivity's TabLayout and ViewPager fields from the layout by id. init
 * dereferences both fields, so it depends on this binding having run first. unbind throws if
 * repeated and otherwise nulls both fields after clearing its own target.
 */
package com.example.ins.ui.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ins.R;
import com.google.android.material.tabs.TabLayout;

public class MyFavoriteActivity_ViewBinding implements Unbinder {
  public MyFavoriteActivity target;

  public MyFavoriteActivity_ViewBinding(MyFavoriteActivity target, View source) {
    this.target = target;

    target.mTabMyCollect = Utils.findRequiredViewAsType(source, R.id.tab_my_collect, "field 'mTabMyCollect'", TabLayout.class);
    target.mViewPagerFavorite = Utils.findRequiredViewAsType(source, R.id.view_pager_favorite, "field 'mViewPagerFavorite'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyFavoriteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabMyCollect = null;
    target.mViewPagerFavorite = null;
  }
}

/*
 * Binds SelectTopicActivity's TabLayout and ViewPager fields and attaches a
 * SelectTopicClickListener, described as calling click, to one more view. unbind clears target
 * first, so a repeated call throws IllegalStateException; it then nulls both fields and removes
 * the listener.
 */
package com.example.ins.ui.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;


import butterknife.Unbinder;

import app.ui.listener.SelectTopicClickListener;

import com.google.android.material.tabs.TabLayout;
import butterknife.internal.Utils;

public class SelectTopicActivity_ViewBinding implements Unbinder {
  public SelectTopicActivity target;

  /**
   * Kept only so unbind can remove its listener.
   */
  public View clickView;

  public SelectTopicActivity_ViewBinding(final SelectTopicActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or the view has another type.
    target.mTabTopic = Utils.findRequiredViewAsType(source, 2131297142, "field 'mTabTopic'", TabLayout.class);
    target.mViewPagerTopic = Utils.findRequiredViewAsType(source, 2131297551, "field 'mViewPagerTopic'", ViewPager.class);
    view = Utils.findRequiredView(source, 2131296764, "method 'click'");
    clickView = view;
    view.setOnClickListener(new SelectTopicClickListener(this, target));
  }

  @Override
  public void unbind() {
    SelectTopicActivity target = this.target;
    if (target == null) { throw new IllegalStateException("Bindings already cleared."); }
    this.target = null;

    target.mTabTopic = null;
    target.mViewPagerTopic = null;

    clickView.setOnClickListener(null);
    clickView = null;
  }
}

/*
 * Looks up the community layout's search text, tab and pager views for CommunityFragment and
 * attaches a CommunityClickListener to the release view. It keeps that view so unbind can detach
 * it. unbind may run once: a second call finds releaseView already null and throws
 * IllegalStateException.
 */
package com.example.ins.ui.fragment;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import app.ui.learn.CommunityClickListener;

import com.example.ins.R;
import com.google.android.material.tabs.TabLayout;

public class CommunityFragment_ViewBinding implements Unbinder {
  public View releaseView;

  /**
   * Each findRequired call throws IllegalStateException, naming the field or method in the
   * message, if the id is missing or the view has the wrong type. A layout without these ids
   * therefore fails at bind time.
   */
  public CommunityFragment_ViewBinding(CommunityFragment fragment, View view) {
    super();
    AppCompatTextView searchEdit = Utils.findRequiredViewAsType(view, R.id.edit_search_community, "field 'mEditSearchCommunity'", AppCompatTextView.class);
      TabLayout tabLayout = Utils.findRequiredViewAsType(view, R.id.tab_community, "field 'mTabCommunity'", TabLayout.class);
      ViewPager viewPager = Utils.findRequiredViewAsType(view, R.id.viewpager_community, "field 'mViewpagerCommunity'", ViewPager.class);
    View localtemp = Utils.findRequiredView(view, R.id.release, "method 'release'");
    this.releaseView = localtemp;
    ((View)localtemp).setOnClickListener(new CommunityClickListener(this));
  }

  @Override
  public void unbind() {
    if (this.releaseView == null) throw new java.lang.IllegalStateException("Bindings already cleared.");
    this.releaseView.setOnClickListener(null);
    this.releaseView = null;
  }
}

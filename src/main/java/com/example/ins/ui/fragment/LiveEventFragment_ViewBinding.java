/*
 * Finds the refresh layout and the list of LiveEventFragment and stores them in its fields; unbind
 * clears them, and a second unbind throws.
 */
package com.example.ins.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.example.ins.R;

public class LiveEventFragment_ViewBinding implements Unbinder {
  public LiveEventFragment target;

  public LiveEventFragment_ViewBinding(LiveEventFragment target, View source) {
    this.target = target;

    target.mRefreshCombinationCourse = Utils.findRequiredViewAsType(source, R.id.refresh_combination_course, "field 'mRefreshCombinationCourse'", SwipeRefreshLayout.class);
    // Each lookup fails at bind time if its view is missing or has a different type.
    target.mRvCombinationCourse = Utils.findRequiredViewAsType(source, 2131296988, "field 'mRvCombinationCourse'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LiveEventFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshCombinationCourse = null;
    target.mRvCombinationCourse = null;
  }
}

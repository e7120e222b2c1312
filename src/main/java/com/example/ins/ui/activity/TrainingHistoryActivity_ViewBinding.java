/*
 * Binds TrainingHistoryActivity's refresh layout and list by id from the given root view, and
 * unbind clears them again. Both fields stay null until the constructor runs.
 */
package com.example.ins.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the refresh layout and list. unbind() clears them, and a second call throws because target is
 * already null.
 */
public class TrainingHistoryActivity_ViewBinding implements Unbinder {
  public TrainingHistoryActivity target;

  public TrainingHistoryActivity_ViewBinding(TrainingHistoryActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source or the view is of a different class.
    target.mTrainingHistoryRefresh = Utils.findRequiredViewAsType(source, 2131297217, "field 'mTrainingHistoryRefresh'", SwipeRefreshLayout.class);
    target.mRvTrainingHistory = Utils.findRequiredViewAsType(source, 2131297030, "field 'mRvTrainingHistory'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TrainingHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTrainingHistoryRefresh = null;
    target.mRvTrainingHistory = null;
  }
}

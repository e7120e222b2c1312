/*
 * Binds TransactionRecordActivity's refresh layout and list by id from the root view and nulls
 * them in unbind. No click listeners are attached here, so unbind only clears the fields and
 * target.
 */
package com.example.ins.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the refresh layout and list. unbind() nulls them, and a second call throws because target is
 * already cleared.
 */
public class TransactionRecordActivity_ViewBinding implements Unbinder {
  public TransactionRecordActivity target;

  public TransactionRecordActivity_ViewBinding(TransactionRecordActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the requested
    // class.
    target.mRefreshRecord = Utils.findRequiredViewAsType(source, 2131296905, "field 'mRefreshRecord'", SwipeRefreshLayout.class);
    target.mRvRecord = Utils.findRequiredViewAsType(source, 2131297018, "field 'mRvRecord'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TransactionRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshRecord = null;
    target.mRvRecord = null;
  }
}

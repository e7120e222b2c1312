/*
 * Binds FansFragment's refresh layout and RecyclerView fields to views found under a root view,
 * and clears them again on unbind. The binding must exist before initView, which uses both fields;
 * unbind may be called only once.
 */
package com.example.ins.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.example.ins.R;

public class FansFragment_ViewBinding implements Unbinder {
  public FansFragment target;

  public FansFragment_ViewBinding(FansFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is absent or the view has another type, so a layout
    // mismatch fails here.
    target.mRefreshFans = Utils.findRequiredViewAsType(source, R.id.edGoogleRefreshFans, "field 'mRefreshFans'", SwipeRefreshLayout.class);
    target.mRvFans = Utils.findRequiredViewAsType(source, R.id.rvFans, "field 'mRvFans'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FansFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshFans = null;
    target.mRvFans = null;
  }
}

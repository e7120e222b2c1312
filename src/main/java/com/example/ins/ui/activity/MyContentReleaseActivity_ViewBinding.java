/*
 * Fills MyContentReleaseActivity's swipe layout and RecyclerView fields from the layout by id.
 * Binding fails at once if either view is missing or has another type. unbind clears its own
 * target first, so a second call throws. It then nulls both activity fields.
 */
package com.example.ins.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ins.R;

public class MyContentReleaseActivity_ViewBinding implements Unbinder {
  public MyContentReleaseActivity target;

  public MyContentReleaseActivity_ViewBinding(MyContentReleaseActivity target, View source) {
    this.target = target;

    target.mSwipMyContentRelease = Utils.findRequiredViewAsType(source, R.id.swip_my_content_release, "field 'mSwipMyContentRelease'", SwipeRefreshLayout.class);
    target.mRvMyContentRelease = Utils.findRequiredViewAsType(source, R.id.rv_my_content_release, "field 'mRvMyContentRelease'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyContentReleaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipMyContentRelease = null;
    target.mRvMyContentRelease = null;
  }
}

/*
 * Finds TopicFragment's refresh layout and list under the root view and assigns them; unbind
 * clears both fields and throws if the binding was already cleared.
 */
package com.example.ins.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import butterknife.Unbinder;

public class TopicFragment_ViewBinding implements Unbinder {
  public TopicFragment target;

  public TopicFragment_ViewBinding(TopicFragment target, View source) {
    this.target = target;

    target.mSwipeTopic = Utils.findRequiredViewAsType(source, 2131297128, "field 'mSwipeTopic'", SwipeRefreshLayout.class);
    target.mRvTopic = Utils.findRequiredViewAsType(source, 2131297028, "field 'mRvTopic'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TopicFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the view fields, so a second unbind fails on the check.
    this.target = null;

    target.mSwipeTopic = null;
    target.mRvTopic = null;
  }
}

/*
 * Finds MessageFragment's refresh layout and list under the given root view and assigns them to
 * the fragment; unbind nulls both and throws if it is called a second time.
 */
package com.example.ins.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import butterknife.Unbinder;

public class MessageFragment_ViewBinding implements Unbinder {
  public MessageFragment target;

  public MessageFragment_ViewBinding(MessageFragment target, View source) {
    this.target = target;

    target.messageRefresh = Utils.findRequiredViewAsType(source, 2131296803, "field 'messageRefresh'", SwipeRefreshLayout.class);
    target.mRvMessage = Utils.findRequiredViewAsType(source, 2131297006, "field 'mRvMessage'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MessageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so any repeated unbind hits the check above.
    this.target = null;

    target.messageRefresh = null;
    target.mRvMessage = null;
  }
}

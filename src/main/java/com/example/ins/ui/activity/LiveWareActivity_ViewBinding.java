/*
 * Sets LiveWareActivity's mRvWare from the inflated layout and clears it in unbind. A second
 * unbind finds target already null and throws IllegalStateException.
 */
package com.example.ins.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

public class LiveWareActivity_ViewBinding implements Unbinder {

  public LiveWareActivity target;

  @UiThread public LiveWareActivity_ViewBinding(LiveWareActivity target, View source) {
    this.target = target;

    target.mRvWare = Utils.findRequiredViewAsType(source, 2131297035, "field 'mRvWare'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LiveWareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvWare = null;
  }
}

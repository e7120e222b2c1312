/*
 * Finds the three RecyclerViews of the pinyin table layout, stores them in PyTableActivity's
 * fields and sets them to null again on unbind.
 */
package com.example.ins.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ins.R;

public class PyTableActivity_ViewBinding implements Unbinder {
  public PyTableActivity target;

  public PyTableActivity_ViewBinding(PyTableActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the layout, and the quoted field name appears in
    // the message.
    target.recyclerViewLeft = Utils.findRequiredViewAsType(source, R.id.rv_left, "field 'recyclerViewLeft'", RecyclerView.class);
    target.recyclerViewTop = Utils.findRequiredViewAsType(source, R.id.rv_top, "field 'recyclerViewTop'", RecyclerView.class);
    target.recyclerViewRight = Utils.findRequiredViewAsType(source, R.id.rv_right, "field 'recyclerViewRight'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PyTableActivity target = this.target;
    // Guards against unbinding twice, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewLeft = null;
    target.recyclerViewTop = null;
    target.recyclerViewRight = null;
  }
}

/*
 * Binds MyQuestionMsgBoardActivity's recycler_view to mRecyclerView, failing if the layout lacks
 * that id, and clears the field on unbind, which throws if called twice.
 */
package com.example.ins.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.example.ins.R;

public class MyQuestionMsgBoardActivity_ViewBinding implements Unbinder {
  public MyQuestionMsgBoardActivity target;

  public MyQuestionMsgBoardActivity_ViewBinding(MyQuestionMsgBoardActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyQuestionMsgBoardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}

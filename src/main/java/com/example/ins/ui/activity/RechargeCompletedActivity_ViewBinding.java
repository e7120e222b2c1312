package com.example.ins.ui.activity;

import android.view.View;

import b.a.c_2;

import butterknife.Unbinder;

import app.ui.listener.RechargeCompletedClickListener;

import com.example.ins.R;

public class RechargeCompletedActivity_ViewBinding implements Unbinder {
  public RechargeCompletedActivity target;

  public View determineButton;

  public RechargeCompletedActivity_ViewBinding(RechargeCompletedActivity target, View source) {
    this.target = target;
    View view = c_2.a(source, R.id.button_determine, "method 'determine'");
    this.determineButton = view;
    view.setOnClickListener(new RechargeCompletedClickListener(this, target));
  }

  @Override
  public void unbind() {
    // Here target is only the binding's own field. The activity has no bound view fields, so only
    // the button listener is released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    determineButton.setOnClickListener(null);
    determineButton = null;
  }
}

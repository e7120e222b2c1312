/*
 * Wires the confirm button of the recharge-completed screen to RechargeCompletedClickListener,
 * which receives this binding and the activity. unbind() may run only once; it clears the activity
 * reference and detaches the button's listener.
 */
package com.example.ins.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.ui.listener.RechargeCompletedClickListener;

import com.example.ins.R;

public class RechargeCompletedActivity_ViewBinding implements Unbinder {
  public RechargeCompletedActivity target;

  public View determineButton;

  public RechargeCompletedActivity_ViewBinding(RechargeCompletedActivity target, View source) {
    this.target = target;
    View view = Utils.findRequiredView(source, R.id.button_determine, "method 'determine'");
    this.determineButton = view;
    view.setOnClickListener(new RechargeCompletedClickListener(this, target));
  }

  @Override
  public void unbind() {
    // target is checked and cleared directly, so a second unbind() throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    determineButton.setOnClickListener(null);
    determineButton = null;
  }
}

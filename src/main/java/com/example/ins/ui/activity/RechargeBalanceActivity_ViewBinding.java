/*
 * Binds the amount grid into the recharge activity and makes the go-on button call through
 * RechargeBalanceGoOnClickListener, which receives both this binding and the activity. unbind()
 * may run only once.
 */
package com.example.ins.ui.activity;

import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.ui.listener.RechargeBalanceGoOnClickListener;

import com.example.ins.R;

public class RechargeBalanceActivity_ViewBinding implements Unbinder {
  public RechargeBalanceActivity target;

  /**
   * Kept only so unbind() can remove its click listener.
   */
  public View goOnButton;

  public RechargeBalanceActivity_ViewBinding(RechargeBalanceActivity target, View source) {
    this.target = target;
    target.mGvAmount = Utils.findRequiredViewAsType(source, R.id.gv_amount, "field 'mGvAmount'", GridView.class);
    // The quoted text describes this binding in the error raised when the button is missing from
    // the layout.
    View view = Utils.findRequiredView(source, R.id.button_go_on, "method 'goOn'");
    this.goOnButton = view;
    view.setOnClickListener(new RechargeBalanceGoOnClickListener(this, target));
  }

  @Override
  public void unbind() {
    RechargeBalanceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGvAmount = null;

    goOnButton.setOnClickListener(null);
    goOnButton = null;
  }
}

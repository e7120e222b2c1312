/*
 * Binds SelectPayChannelActivity's three price and title text views, its four channel checkboxes
 * and its pay button from the inflated layout. Each checkbox gets its own listener class, whose
 * binding description names check, and the pay button's PayChannelClickListener is described as
 * calling click. Views that hold listeners are kept in fields so unbind can remove each listener
 * and drop every reference. unbind clears target first, so a second call throws
 * IllegalStateException.
 */
package com.example.ins.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.ui.listener.PayChannelCheckClickListener;
import app.ui.listener.PayChannelCheckListener;
import app.ui.listener.PayChannelClickListener;
import app.ui.listener.SelectPayChannelClickListener;
import app.ui.listener.SelectPayCheckClickListener;

public class SelectPayChannelActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  public SelectPayChannelActivity target;

  public View payssionView;

  public View stripeView;

  public View alipayView;

  public View paypalView;

  public View payView;

  public SelectPayChannelActivity_ViewBinding(final SelectPayChannelActivity target, View source) {
    this.target = target;

    View view;
    target.mBuyPrice = Utils.findRequiredViewAsType(source, 2131296417, "field 'mBuyPrice'", AppCompatTextView.class);
    target.mBuyItemName = Utils.findRequiredViewAsType(source, 2131296415, "field 'mBuyItemName'", AppCompatTextView.class);
    target.mBuyItemPrice = Utils.findRequiredViewAsType(source, 2131296416, "field 'mBuyItemPrice'", AppCompatTextView.class);
    // findRequiredView fails if the id is missing, and castView fails if the view is not an
    // AppCompatCheckBox; the description string goes into that error message.
    view = Utils.findRequiredView(source, 2131296442, "field 'mCheckboxPayssion' and method 'check'");
    target.mCheckboxPayssion = Utils.castView(view, 2131296442, "field 'mCheckboxPayssion'", AppCompatCheckBox.class);
    // The same view serves as the activity's checkbox field and is kept here as the listener
    // holder for unbind.
    payssionView = view;
    view.setOnClickListener(new SelectPayChannelClickListener(this, target));
    view = Utils.findRequiredView(source, 2131296447, "field 'mCheckBoxStripe' and method 'check'");
    target.mCheckBoxStripe = Utils.castView(view, 2131296447, "field 'mCheckBoxStripe'", AppCompatCheckBox.class);
    stripeView = view;
    view.setOnClickListener(new SelectPayCheckClickListener(this, target));
    view = Utils.findRequiredView(source, 2131296438, "field 'mCheckBoxAlipay' and method 'check'");
    target.mCheckBoxAlipay = Utils.castView(view, 2131296438, "field 'mCheckBoxAlipay'", AppCompatCheckBox.class);
    alipayView = view;
    view.setOnClickListener(new PayChannelCheckListener(this, target));
    view = Utils.findRequiredView(source, 2131296441, "field 'mCheckBoxPaypal' and method 'check'");
    target.mCheckBoxPaypal = Utils.castView(view, 2131296441, "field 'mCheckBoxPaypal'", AppCompatCheckBox.class);
    paypalView = view;
    view.setOnClickListener(new PayChannelCheckClickListener(this, target));
    // The pay button has no field on the activity; only payView holds it.
    view = Utils.findRequiredView(source, 2131296583, "method 'click'");
    payView = view;
    view.setOnClickListener(new PayChannelClickListener(this, target));
  }

  @Override
  public void unbind() {
    SelectPayChannelActivity target = this.target;
    if (target == null) { throw new IllegalStateException("Bindings already cleared."); }
    this.target = null;

    target.mBuyPrice = null;
    target.mBuyItemName = null;
    target.mBuyItemPrice = null;
    target.mCheckboxPayssion = null;
    target.mCheckBoxStripe = null;
    target.mCheckBoxAlipay = null;
    target.mCheckBoxPaypal = null;

    // Each listener is removed before its reference is dropped, so the views no longer call back
    // into this binding or the activity.
    payssionView.setOnClickListener(null);
    payssionView = null;
    stripeView.setOnClickListener(null);
    stripeView = null;
    alipayView.setOnClickListener(null);
    alipayView = null;
    paypalView.setOnClickListener(null);
    paypalView = null;
    payView.setOnClickListener(null);
    payView = null;
  }
}

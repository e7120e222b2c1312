/*
 * Binds WalletActivity's refresh layout, balance text and transaction list, and wires the click on
 * bt_recharge to a WalletRechargeClickListener built with this binding and the activity. Each
 * lookup throws IllegalStateException when its view is missing or of the wrong type.
 */
package com.example.ins.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.ui.listener.WalletRechargeClickListener;

import com.example.ins.R;

public class WalletActivity_ViewBinding implements Unbinder {
  public WalletActivity target;

  public View rechargeView;

  public WalletActivity_ViewBinding(WalletActivity target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mTvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'mTvBalance'", AppCompatTextView.class);
    target.mRvTransactionDetail = Utils.findRequiredViewAsType(source, R.id.rv_transaction_detail, "field 'mRvTransactionDetail'", RecyclerView.class);
    View view;
    // The recharge button is not stored on the activity, so it is only looked up, not cast.
    view = Utils.findRequiredView(source, R.id.bt_recharge, "method 'recharge'");
    rechargeView = view;
    view.setOnClickListener(new WalletRechargeClickListener(this, target));
  }

  @Override
  public void unbind() {
    WalletActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mTvBalance = null;
    target.mRvTransactionDetail = null;

    // The click listener is removed and the view dropped after the activity fields are nulled; a
    // second unbind throws before reaching this point.
    rechargeView.setOnClickListener(null);
    rechargeView = null;
  }
}

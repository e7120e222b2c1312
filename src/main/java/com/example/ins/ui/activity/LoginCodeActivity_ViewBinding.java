/*
 * Binds LoginCodeActivity's swipe layout and two text views from the inflated layout, and nulls
 * them in unbind. A second unbind finds target already null and throws IllegalStateException.
 */
package com.example.ins.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import butterknife.Unbinder;

public class LoginCodeActivity_ViewBinding implements Unbinder {

  public LoginCodeActivity target;

  @UiThread public LoginCodeActivity_ViewBinding(LoginCodeActivity target, View source) {
    this.target = target;

    target.mSwipeCode = Utils.findRequiredViewAsType(source, 2131297118, "field 'mSwipeCode'", SwipeRefreshLayout.class);
    target.mTvLoginCode = Utils.findRequiredViewAsType(source, 2131297350, "field 'mTvLoginCode'", TextView.class);
    target.mTvTextOverdueTime = Utils.findRequiredViewAsType(source, 2131297450, "field 'mTvTextOverdueTime'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeCode = null;
    target.mTvLoginCode = null;
    target.mTvTextOverdueTime = null;

  }
}

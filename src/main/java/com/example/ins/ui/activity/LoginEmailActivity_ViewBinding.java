/*
 * Binds LoginEmailActivity's username and password fields, and attaches a LoginEmailClickListener
 * built from this binding and the target to the login button. unbind clears target first, so a
 * second call throws. It then nulls both fields and removes the listener.
 */
package com.example.ins.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import app.ui.listener.LoginEmailClickListener;

public class LoginEmailActivity_ViewBinding implements Unbinder {

  public LoginEmailActivity target;

  /**
   * Kept only so unbind can detach the login button's listener.
   */
  public View loginView;

  @UiThread public LoginEmailActivity_ViewBinding(final LoginEmailActivity target, View source) {
    this.target = target;

    View view;
    target.mEditUserName = Utils.findRequiredViewAsType(source, 2131296545, "field 'mEditUserName'", AppCompatEditText.class);
    target.mEditPassword = Utils.findRequiredViewAsType(source, 2131296536, "field 'mEditPassword'", AppCompatEditText.class);

    view = Utils.findRequiredView(source, 2131296779, "method 'login'");
    loginView = view;
    view.setOnClickListener(new LoginEmailClickListener(this, target));
  }

  @Override
  public void unbind() {
    LoginEmailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditUserName = null;
    target.mEditPassword = null;

    loginView.setOnClickListener(null);
    loginView = null;

  }
}

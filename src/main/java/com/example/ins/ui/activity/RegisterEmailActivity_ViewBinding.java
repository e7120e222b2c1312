/*
 * Binds the registration screen's send button to SendVerificationCodeClickListener, which receives
 * this binding and the activity. Looking up the email field makes edit_email a required view of
 * the layout.
 */
package com.example.ins.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import app.ui.listener.SendVerificationCodeClickListener;

import com.example.ins.R;

public class RegisterEmailActivity_ViewBinding implements Unbinder {
  public RegisterEmailActivity target;

  public View sendButton;

  public RegisterEmailActivity_ViewBinding(RegisterEmailActivity target, View source) {
    this.target = target;
    AppCompatEditText editEmail = Utils.findRequiredViewAsType(source, R.id.edit_email, "field 'mEditEmail'", AppCompatEditText.class);
    View view = Utils.findRequiredView(source, R.id.button_send, "method 'sendVerificationCode'");
    this.sendButton = view;
    view.setOnClickListener(new SendVerificationCodeClickListener(this, target));
  }

  @Override
  public void unbind() {
    // A second unbind() throws; the first one also removes the button's listener.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    sendButton.setOnClickListener(null);
    sendButton = null;
  }
}

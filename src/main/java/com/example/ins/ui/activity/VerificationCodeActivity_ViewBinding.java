/*
 * Fills VerificationCodeActivity's mPhoneCode from the phoneCode view on construction and nulls it
 * on unbind; a second unbind throws IllegalStateException.
 */
package com.example.ins.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ins.R;
import com.example.ins.ui.widget.PhoneCode;

public class VerificationCodeActivity_ViewBinding implements Unbinder {
  public VerificationCodeActivity target;

  public VerificationCodeActivity_ViewBinding(VerificationCodeActivity target, View source) {
    this.target = target;

    // The result is discarded, so this lookup only makes construction throw when tv_send_mail is
    // missing or is not an AppCompatTextView.
    Utils.findRequiredViewAsType(source, R.id.tv_send_mail, "field 'mTvSendEmail'", AppCompatTextView.class);
    target.mPhoneCode = Utils.findRequiredViewAsType(source, R.id.phoneCode, "field 'mPhoneCode'", PhoneCode.class);
  }

  @Override
  public void unbind() {
    VerificationCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhoneCode = null;
  }
}

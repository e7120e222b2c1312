/*
 * Assigns ServicePrivacyActivity.webServicePrivacy from the inflated layout, failing if the view
 * is missing or is not a RelativeLayout, and unbind clears it. A second unbind throws
 * IllegalStateException because target is set to null first.
 */
package com.example.ins.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import butterknife.Unbinder;

public class ServicePrivacyActivity_ViewBinding implements Unbinder {
  public ServicePrivacyActivity target;

  public ServicePrivacyActivity_ViewBinding(ServicePrivacyActivity target, View source) {
    this.target = target;

    target.webServicePrivacy = Utils.findRequiredViewAsType(source, 2131297572, "field 'webServicePrivacy'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ServicePrivacyActivity target = this.target;
    if (target == null) { throw new IllegalStateException("Bindings already cleared."); }
    this.target = null;

    target.webServicePrivacy = null;
  }
}

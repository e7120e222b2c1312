/*
 * Binds the single container used by SystemMessageWebActivity. The constructor assigns
 * web_system_message to mWebSystemMessage and throws if it is missing or not a RelativeLayout.
 * unbind nulls it once and throws IllegalStateException on a second call; no click listeners are
 * attached.
 */
package com.example.ins.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.example.ins.R;

public class SystemMessageWebActivity_ViewBinding implements Unbinder {
  public SystemMessageWebActivity target;

  public SystemMessageWebActivity_ViewBinding(SystemMessageWebActivity target, View source) {
    this.target = target;

    target.mWebSystemMessage = Utils.findRequiredViewAsType(source, R.id.web_system_message, "field 'mWebSystemMessage'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SystemMessageWebActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mWebSystemMessage = null;
  }
}

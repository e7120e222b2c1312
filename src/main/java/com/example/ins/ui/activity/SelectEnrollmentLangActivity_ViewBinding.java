/*
 * Connects SelectEnrollmentLangActivity to its inflated layout: the constructor fills mLvLang and
 * attaches an AddLangClickListener to the add view, and unbind reverses both. unbind clears target
 * first, so a second call throws IllegalStateException.
 */
package com.example.ins.ui.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import app.ui.listener.AddLangClickListener;

public class SelectEnrollmentLangActivity_ViewBinding implements Unbinder {
  public SelectEnrollmentLangActivity target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  public View addLangView;

  public SelectEnrollmentLangActivity_ViewBinding(final SelectEnrollmentLangActivity target,
      View source) {
    this.target = target;

    View view;
    target.mLvLang = Utils.findRequiredViewAsType(source, 2131296787, "field 'mLvLang'", ListView.class);
    view = Utils.findRequiredView(source, 2131296923, "method 'addLang'");
    addLangView = view;
      view.setOnClickListener(new AddLangClickListener(this, target));
  }

  @Override
  public void unbind() {
    SelectEnrollmentLangActivity target = this.target;
    if (target == null) { throw new IllegalStateException("Bindings already cleared."); }
    this.target = null;

    target.mLvLang = null;

      addLangView.setOnClickListener(null);
      addLangView = null;
  }
}

/*
 * Connects a ClassToolActivity to its inflated layout in ButterKnife style. The constructor looks
 * up five required edit fields by resource id and stores them on the activity, then attaches a
 * ClassToolSaveClickListener to the save view. It keeps that view so unbind can detach the
 * listener. unbind may run only once; it drops the activity reference before clearing the fields.
 */
package com.example.ins.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.ui.listener.ClassToolSaveClickListener;

public class ClassToolActivity_ViewBinding implements Unbinder {
  public ClassToolActivity target;

  public View saveView;

  public ClassToolActivity_ViewBinding(final ClassToolActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws, with the quoted description in its message, if the
    // id is absent from source or the view has another class.
    target.mEditSkype = Utils.findRequiredViewAsType(source, 2131296543, "field 'mEditSkype'", AppCompatEditText.class);
    target.mEditHangouts = Utils.findRequiredViewAsType(source, 2131296532, "field 'mEditHangouts'", AppCompatEditText.class);
    target.mEditWechat = Utils.findRequiredViewAsType(source, 2131296546, "field 'mEditWechat'", AppCompatEditText.class);
    target.mEditQQ = Utils.findRequiredViewAsType(source, 2131296538, "field 'mEditQQ'", AppCompatEditText.class);
    target.mEditFacetime = Utils.findRequiredViewAsType(source, 2131296531, "field 'mEditFacetime'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, 2131297039, "method 'save'");
    saveView = view;
    view.setOnClickListener(new ClassToolSaveClickListener(this, target));
  }

  @Override
  public void unbind() {
    ClassToolActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditSkype = null;
    target.mEditHangouts = null;
    target.mEditWechat = null;
    target.mEditQQ = null;
    target.mEditFacetime = null;

    saveView.setOnClickListener(null);
    saveView = null;
  }
}

/*
 * Binds the four visibility checkboxes of VisiblePermissionActivity and attaches a click listener
 * to each. For every id, the view is looked up, cast to AppCompatCheckBox into the matching
 * activity field, kept in a binding field, and given its own listener class built with this
 * binding and the target. unbind nulls the activity fields, then removes each listener and drops
 * the kept view.
 */
package com.example.ins.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.ui.listener.VisiblePermissionBindingClickListener;
import app.ui.listener.VisiblePermissionClickListener;
import app.ui.listener.VisiblePermissionSelfClickListener;
import app.ui.listener.VisiblePermissionTapListener;

import com.example.ins.R;

public class VisiblePermissionActivity_ViewBinding implements Unbinder {
  public VisiblePermissionActivity target;

  /**
   * The views are kept here so that unbind can remove their listeners after the activity fields
   * are cleared.
   */
  public View publicView;

  public View teacherView;

  public View classmateView;

  public View selfView;

  public VisiblePermissionActivity_ViewBinding(VisiblePermissionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and castView throws if the view is not an
    // AppCompatCheckBox.
    view = Utils.findRequiredView(source, R.id.rb_public_btn, "field 'mCheckboxPublic' and method 'clickVisible'");
    target.mCheckboxPublic = Utils.castView(view, R.id.rb_public_btn, "field 'mCheckboxPublic'", AppCompatCheckBox.class);
    publicView = view;
    // Each of the four buttons gets a different listener class, all built with this binding and
    // the target.
    view.setOnClickListener(new VisiblePermissionClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rb_teacher_btn, "field 'mCheckboxTeacher' and method 'clickVisible'");
    target.mCheckboxTeacher = Utils.castView(view, R.id.rb_teacher_btn, "field 'mCheckboxTeacher'", AppCompatCheckBox.class);
    teacherView = view;
    view.setOnClickListener(new VisiblePermissionTapListener(this, target));
    view = Utils.findRequiredView(source, R.id.rb_class_btn, "field 'mCheckboxClassmate' and method 'clickVisible'");
    target.mCheckboxClassmate = Utils.castView(view, R.id.rb_class_btn, "field 'mCheckboxClassmate'", AppCompatCheckBox.class);
    classmateView = view;
    view.setOnClickListener(new VisiblePermissionBindingClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rb_self_btn, "field 'mCheckboxSelf' and method 'clickVisible'");
    target.mCheckboxSelf = Utils.castView(view, R.id.rb_self_btn, "field 'mCheckboxSelf'", AppCompatCheckBox.class);
    selfView = view;
    view.setOnClickListener(new VisiblePermissionSelfClickListener(this, target));
  }

  @Override
  public void unbind() {
    VisiblePermissionActivity target = this.target;
    // Calling unbind twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCheckboxPublic = null;
    target.mCheckboxTeacher = null;
    target.mCheckboxClassmate = null;
    target.mCheckboxSelf = null;

    publicView.setOnClickListener(null);
    publicView = null;
    teacherView.setOnClickListener(null);
    teacherView = null;
    classmateView.setOnClickListener(null);
    classmateView = null;
    selfView.setOnClickListener(null);
    selfView = null;
  }
}

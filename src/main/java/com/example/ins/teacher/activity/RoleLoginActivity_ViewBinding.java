/*
 * Wires a RoleLoginActivity to its inflated layout. The constructor looks up a background image
 * and three clickable views, stores the image on the activity, and gives each clickable view its
 * own listener built from this binding and the activity. unbind reverses this once: it detaches
 * the listeners and drops the references so the activity can be released.
 */
package com.example.ins.teacher.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ins.R;

import app.teacher.listeners.RoleLoginClickListener;
import app.teacher.listeners.RoleLoginUserClickListener;
import app.teacher.listeners.RoleLoginBackClickListener;

public class RoleLoginActivity_ViewBinding implements Unbinder {
  public RoleLoginActivity target;

  public View loginTeacherView;

  public View loginUserView;

  public View backView;

  public RoleLoginActivity_ViewBinding(final RoleLoginActivity target, View source) {
    this.target = target;

    View view;
    target.mImageBg = Utils.findRequiredViewAsType(source, R.id.image_bg, "field 'mImageBg'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_login_teacher, "field 'mTvLoginTeacher' and method 'click'");
    // castView only checks that the view is an AppCompatTextView. The result is not stored on the
    // activity, so only the click listener refers to this view.
    Utils.castView(view, R.id.tv_login_teacher, "field 'mTvLoginTeacher'", AppCompatTextView.class);
    loginTeacherView = view;
    view.setOnClickListener(new RoleLoginClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_login_user, "field 'mTvLoginUser' and method 'click'");
    Utils.castView(view, R.id.tv_login_user, "field 'mTvLoginUser'", AppCompatTextView.class);
    loginUserView = view;
    view.setOnClickListener(new RoleLoginUserClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.back, "method 'click'");
    backView = view;
    view.setOnClickListener(new RoleLoginBackClickListener(this, target));
  }

  @Override
  public void unbind() {
    RoleLoginActivity target = this.target;
    // A second unbind call finds target already null and throws, so unbind must be called exactly
    // once per binding.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mImageBg = null;

    loginTeacherView.setOnClickListener(null);
    loginTeacherView = null;
    loginUserView.setOnClickListener(null);
    loginUserView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}

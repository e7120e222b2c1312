/*
 * ButterKnife-style binder for CodeTeacherActivity. The constructor looks up eleven required views
 * by resource id and assigns them to the activity: one circle image, two gender image views and
 * eight text views. It then wires the confirm view to a CodeTeacherConfirmClickListener. unbind
 * reverses this and can be called only once: it clears the stored activity first, nulls every
 * bound field and detaches the confirm listener.
 */
package com.example.ins.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.ui.listener.CodeTeacherConfirmClickListener;

import de.hdodenhof.circleimageview.CircleImageView;

public class CodeTeacherActivity_ViewBinding implements Unbinder {
  public CodeTeacherActivity target;

  /**
   * Held only so unbind can remove the click listener it was given.
   */
  public View confirmView;

  public CodeTeacherActivity_ViewBinding(final CodeTeacherActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws, with the quoted description, if a view id is missing from source
    // or the view is not of the requested class. So a layout change that drops one of these ids
    // fails as soon as the binder is built.
    target.mCircleImageTeacher = Utils.findRequiredViewAsType(source, 2131296460, "field 'mCircleImageTeacher'", CircleImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, 2131297379, "field 'mTvName'", AppCompatTextView.class);
    target.mImageGenderMan = Utils.findRequiredViewAsType(source, 2131296689, "field 'mImageGenderMan'", AppCompatImageView.class);
    target.mImageGenderWoman = Utils.findRequiredViewAsType(source, 2131296690, "field 'mImageGenderWoman'", AppCompatImageView.class);
    target.mTvFrom = Utils.findRequiredViewAsType(source, 2131297312, "field 'mTvFrom'", AppCompatTextView.class);
    target.mTvDegree = Utils.findRequiredViewAsType(source, 2131297295, "field 'mTvDegree'", AppCompatTextView.class);
    target.mTvGraduateSchool = Utils.findRequiredViewAsType(source, 2131297314, "field 'mTvGraduateSchool'", AppCompatTextView.class);
    target.mTvMotherTongue = Utils.findRequiredViewAsType(source, 2131297374, "field 'mTvMotherTongue'", AppCompatTextView.class);
    target.mTvOtherLanguage = Utils.findRequiredViewAsType(source, 2131297389, "field 'mTvOtherLanguage'", AppCompatTextView.class);
    target.mWebHomePage = Utils.findRequiredViewAsType(source, 2131297568, "field 'mWebHomePage'", AppCompatTextView.class);
    target.mTvSelfIntroduction = Utils.findRequiredViewAsType(source, 2131297417, "field 'mTvSelfIntroduction'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, 2131296486, "method 'confirmCode'");
    confirmView = view;
    view.setOnClickListener(new CodeTeacherConfirmClickListener(this, target));
  }

  @Override
  public void unbind() {
    CodeTeacherActivity target = this.target;
    // A second unbind finds target already null and throws instead of touching the cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCircleImageTeacher = null;
    target.mTvName = null;
    target.mImageGenderMan = null;
    target.mImageGenderWoman = null;
    target.mTvFrom = null;
    target.mTvDegree = null;
    target.mTvGraduateSchool = null;
    target.mTvMotherTongue = null;
    target.mTvOtherLanguage = null;
    target.mWebHomePage = null;
    target.mTvSelfIntroduction = null;

    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}

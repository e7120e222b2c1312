/*
 * Attaches the teacher detail layout to TeacherDetailActivity. The constructor looks up eleven
 * views and stores each in the matching activity field, then gives the btn_select_teacher button a
 * SelectTeacherClickListener built from this binding and the activity. Each lookup throws if its
 * view is missing or has another type, using the quoted field or method name in the message.
 * unbind reverses this once, nulling all eleven fields and detaching the listener; a second call
 * throws IllegalStateException.
 */
package com.example.ins.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import app.ui.listener.SelectTeacherClickListener;

import com.example.ins.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class TeacherDetailActivity_ViewBinding implements Unbinder {
  public TeacherDetailActivity target;

  public View view2131297068;

  public TeacherDetailActivity_ViewBinding(final TeacherDetailActivity target, View source) {
    this.target = target;

    View view;
    // The class argument must match the view's actual type in the layout (CircleImageView here,
    // AppCompat views below), or findRequiredViewAsType throws.
    target.mCircleImageTeacher = Utils.findRequiredViewAsType(source, R.id.circle_image_teacher, "field 'mCircleImageTeacher'", CircleImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", AppCompatTextView.class);
    target.mImageGenderMan = Utils.findRequiredViewAsType(source, R.id.image_gender_man, "field 'mImageGenderMan'", AppCompatImageView.class);
    target.mImageGenderWoman = Utils.findRequiredViewAsType(source, R.id.image_gender_woman, "field 'mImageGenderWoman'", AppCompatImageView.class);
    target.mTvFrom = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'mTvFrom'", AppCompatTextView.class);
    target.mTvDegree = Utils.findRequiredViewAsType(source, R.id.tv_degree, "field 'mTvDegree'", AppCompatTextView.class);
    target.mTvGraduateSchool = Utils.findRequiredViewAsType(source, R.id.tv_graduate_school, "field 'mTvGraduateSchool'", AppCompatTextView.class);
    target.mTvMotherTongue = Utils.findRequiredViewAsType(source, R.id.tv_mother_tongue, "field 'mTvMotherTongue'", AppCompatTextView.class);
    target.mTvOtherLanguage = Utils.findRequiredViewAsType(source, R.id.tv_other_language, "field 'mTvOtherLanguage'", AppCompatTextView.class);
    target.mWebHomePage = Utils.findRequiredViewAsType(source, R.id.web_home_page, "field 'mWebHomePage'", AppCompatTextView.class);
    target.mTvSelfIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_self_introduction, "field 'mTvSelfIntroduction'", AppCompatTextView.class);
    // The button is kept in view2131297068 only so unbind can remove its listener later.
    view = Utils.findRequiredView(source, R.id.btn_select_teacher, "method 'selectTeacher'");
    view2131297068 = view;
    // The listener is built from both this binding and the activity, so it holds references to
    // both until unbind clears it from the button.
    view.setOnClickListener(new SelectTeacherClickListener(this, target) );
  }

  @Override
  public void unbind() {
    TeacherDetailActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // target is nulled before the fields are, so a second unbind fails at the check above instead
    // of clearing twice.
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

    // Removing the listener drops the button's reference to the listener and, through it, to the
    // activity.
    this.view2131297068.setOnClickListener(null);
    this.view2131297068 = null;
  }
}

/*
 * Connects LiveEventDetailActivity's view fields and click handling to the inflated layout, and
 * undoes this in unbind. The constructor looks up each required view under source by id and stores
 * it in the activity. It also attaches listeners, built from this binding and the target, to the
 * appoint and review views. unbind clears the target reference first, so a second call throws. It
 * then nulls every bound field and removes both listeners.
 */
package com.example.ins.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import app.ui.listener.LiveEventDetailBindingClickListener;
import app.ui.listener.LiveEventDetailClickListener;

import de.hdodenhof.circleimageview.CircleImageView;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class LiveEventDetailActivity_ViewBinding implements Unbinder {

  /**
   * Set to null by unbind; that null is the guard against a second unbind.
   */
  public LiveEventDetailActivity target;

  /**
   * The appoint and review views are kept so unbind can detach their listeners.
   */
  public View appointView;
  public View reviewView;

  @UiThread public LiveEventDetailActivity_ViewBinding(final LiveEventDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mTvCourseTitle = Utils.findRequiredViewAsType(source, 2131296499, "field 'mTvCourseTitle'", AppCompatTextView.class);
    target.mTvCourseTime = Utils.findRequiredViewAsType(source, 2131296498, "field 'mTvCourseTime'", AppCompatTextView.class);
    target.mTvCourseIntro = Utils.findRequiredViewAsType(source, 2131296495, "field 'mTvCourseIntro'", AppCompatTextView.class);
    target.mVideoCourse = Utils.findRequiredViewAsType(source, 2131297524, "field 'mVideoCourse'", JCVideoPlayerStandard.class);
    target.mCircleImageTeacher = Utils.findRequiredViewAsType(source, 2131296460, "field 'mCircleImageTeacher'", CircleImageView.class);
    target.mTvTeacherName = Utils.findRequiredViewAsType(source, 2131297439, "field 'mTvTeacherName'", AppCompatTextView.class);
    target.mTvTeacherLang = Utils.findRequiredViewAsType(source, 2131297438, "field 'mTvTeacherLang'", AppCompatTextView.class);
    target.mTvTeacherOtherLang = Utils.findRequiredViewAsType(source, 2131297441, "field 'mTvTeacherOtherLang'", AppCompatTextView.class);

    // The appoint view is looked up once and serves as both the mTvAppoint field and the click
    // source.
    view = Utils.findRequiredView(source, 2131297241, "field 'mTvAppoint' and method 'click'");
    target.mTvAppoint = Utils.castView(view, 2131297241, "field 'mTvAppoint'", AppCompatTextView.class);
    appointView = view;
    view.setOnClickListener(new LiveEventDetailClickListener(this, target));
    
    // The review view has no field in the activity; only its listener is attached.
    view = Utils.findRequiredView(source, 2131296967, "method 'click'");
    reviewView = view;
    view.setOnClickListener(new LiveEventDetailBindingClickListener(this, target));
  }

  @Override
  public void unbind() {
    LiveEventDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCourseTitle = null;
    target.mTvCourseTime = null;
    target.mTvCourseIntro = null;
    target.mVideoCourse = null;
    target.mCircleImageTeacher = null;
    target.mTvTeacherName = null;
    target.mTvTeacherLang = null;
    target.mTvTeacherOtherLang = null;
    target.mTvAppoint = null;

    appointView.setOnClickListener(null);
    appointView = null;
    reviewView.setOnClickListener(null);
    reviewView = null;

  }
}

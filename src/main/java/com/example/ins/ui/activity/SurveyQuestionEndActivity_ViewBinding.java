/*
 * Wires the start button of the survey end screen. The constructor finds the view with id
 * start_now and attaches a SurveyQuestionStartAction built from this binding and the activity, and
 * unbind detaches that listener once.
 */
package com.example.ins.ui.activity;

import android.view.View;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import app.ui.listener.SurveyQuestionStartAction;

import com.example.ins.R;

public class SurveyQuestionEndActivity_ViewBinding implements Unbinder {
  public SurveyQuestionEndActivity target;

  public View view2131297423;

  public SurveyQuestionEndActivity_ViewBinding(final SurveyQuestionEndActivity target, View source) {
    this.target = target;

    View view;

    view = Utils.findRequiredView(source, R.id.start_now, "method 'startNow'");
    view2131297423 = view;
    view.setOnClickListener(new SurveyQuestionStartAction(this, target) );
  }

  @Override
  public void unbind() {
    // Clearing target first makes a second unbind call throw here, instead of reaching the already
    // nulled view field below.
    if (this.target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    this.view2131297423.setOnClickListener(null);
    this.view2131297423 = null;
  }
}

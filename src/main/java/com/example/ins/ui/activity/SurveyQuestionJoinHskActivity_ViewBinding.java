/*
 * Binds the HSK level screen. The constructor assigns the list view lv_level_hsk to mLvLevelHsk
 * and attaches a SurveyQuestionDoneAction to the done button, and unbind reverses both. The
 * lookups throw if a view is missing or has the wrong type, naming the field or method from the
 * description string.
 */
package com.example.ins.ui.activity;

import android.view.View;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import app.ui.listener.SurveyQuestionDoneAction;

import com.example.ins.R;
import com.example.ins.ui.widget.MyListView;

public class SurveyQuestionJoinHskActivity_ViewBinding implements Unbinder {
  public SurveyQuestionJoinHskActivity target;

  public View view2131297298;

  public SurveyQuestionJoinHskActivity_ViewBinding(final SurveyQuestionJoinHskActivity target, View source) {
    this.target = target;

    View view;
    target.mLvLevelHsk = Utils.findRequiredViewAsType(source, R.id.lv_level_hsk, "field 'mLvLevelHsk'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.done, "method 'done'");
    view2131297298 = view;
    view.setOnClickListener(new SurveyQuestionDoneAction(this, target) );
  }

  @Override
  public void unbind() {
    // The target is copied into a local before the field is nulled, so the activity's list field
    // can still be cleared afterwards.
    SurveyQuestionJoinHskActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mLvLevelHsk = null;

    this.view2131297298.setOnClickListener(null);
    this.view2131297298 = null;
  }
}

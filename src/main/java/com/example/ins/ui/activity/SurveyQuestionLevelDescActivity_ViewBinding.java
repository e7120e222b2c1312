/*
 * Binds the level description screen. lv_level_desc goes into mLvLevelDesc, and the done button
 * gets a SurveyLevelDescDoneClickListener built from this binding and the activity. unbind may run
 * only once; it nulls target and the list field and removes the button's listener.
 */
package com.example.ins.ui.activity;

import android.view.View;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import app.ui.listener.SurveyLevelDescDoneClickListener;

import com.example.ins.R;
import com.example.ins.ui.widget.MyListView;

public class SurveyQuestionLevelDescActivity_ViewBinding implements Unbinder {
  public SurveyQuestionLevelDescActivity target;

  public View view2131297298;

  public SurveyQuestionLevelDescActivity_ViewBinding(final SurveyQuestionLevelDescActivity target, View source) {
    this.target = target;

    View view;
    target.mLvLevelDesc = Utils.findRequiredViewAsType(source, R.id.lv_level_desc, "field 'mLvLevelDesc'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.done, "method 'done'");
    view2131297298 = view;
    // The listener is constructed with both this binding and the activity. unbind removes it from
    // the button, so the button no longer refers to either.
    view.setOnClickListener(new SurveyLevelDescDoneClickListener(this, target) );
  }

  @Override
  public void unbind() {
    SurveyQuestionLevelDescActivity target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mLvLevelDesc = null;

    this.view2131297298.setOnClickListener(null);
    this.view2131297298 = null;
  }
}

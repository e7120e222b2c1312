/*
 * Binds the second survey question. lv_level_join fills mLvLevelJoin, and the done button gets a
 * SurveyQuestionTwoClickListener made from this binding and the activity. unbind clears target
 * first, so a repeated call throws IllegalStateException; it then nulls the list field and removes
 * the button's listener.
 */
package com.example.ins.ui.activity;

import android.view.View;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import app.ui.listener.SurveyQuestionTwoClickListener;

import com.example.ins.R;
import com.example.ins.ui.widget.MyListView;

public class SurveyQuestionTwoActivity_ViewBinding implements Unbinder {
  public SurveyQuestionTwoActivity target;

  public View view2131297298;

  public SurveyQuestionTwoActivity_ViewBinding(final SurveyQuestionTwoActivity target, View source) {
    this.target = target;

    View view;
    target.mLvLevelJoin = Utils.findRequiredViewAsType(source, R.id.lv_level_join, "field 'mLvLevelJoin'", MyListView.class);
    // The description "method 'click'" only appears in the exception message when the done view is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.done, "method 'click'");
    view2131297298 = view;
    view.setOnClickListener(new SurveyQuestionTwoClickListener(this, target) );
  }

  @Override
  public void unbind() {
    SurveyQuestionTwoActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mLvLevelJoin = null;

    this.view2131297298.setOnClickListener(null);
    this.view2131297298 = null;
  }
}

/*
 * Binds the first survey question. lv_level_duration goes into mLvLevelDuration, and the done
 * button receives a SurveyQuestionsClickListener holding this binding and the activity. Missing or
 * mistyped views make the constructor throw. unbind works once, then nulls the list field and
 * detaches the listener.
 */
package com.example.ins.ui.activity;

import android.view.View;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import app.ui.listener.SurveyQuestionsClickListener;

import com.example.ins.R;
import com.example.ins.ui.widget.MyListView;

public class SurveyQuestionsOneActivity_ViewBinding implements Unbinder {
  public SurveyQuestionsOneActivity target;

  public View view2131297298;

  public SurveyQuestionsOneActivity_ViewBinding(final SurveyQuestionsOneActivity target, View source) {
    this.target = target;

    View view;
    target.mLvLevelDuration = Utils.findRequiredViewAsType(source, R.id.lv_level_duration, "field 'mLvLevelDuration'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.done, "method 'click'");
    view2131297298 = view;
    view.setOnClickListener(new SurveyQuestionsClickListener(this, target) );
  }

  @Override
  public void unbind() {
    SurveyQuestionsOneActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling the activity's field drops its reference to the list view once bindings are cleared.
    target.mLvLevelDuration = null;

    this.view2131297298.setOnClickListener(null);
    this.view2131297298 = null;
  }
}

/*
 * Looks up lv_survey in the given root view, stores it in the activity's mLvSurvey, and clears
 * that field again on unbind.
 */
package com.example.ins.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ins.R;
import com.example.ins.ui.widget.MyListView;

public class UserSurveyActivity_ViewBinding implements Unbinder {
  public UserSurveyActivity target;

  public UserSurveyActivity_ViewBinding(UserSurveyActivity target, View source) {
    this.target = target;

    target.mLvSurvey = Utils.findRequiredViewAsType(source, R.id.lv_survey, "field 'mLvSurvey'", MyListView.class);
  }

  @Override
  public void unbind() {
    UserSurveyActivity target = this.target;
    // A second unbind throws, since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLvSurvey = null;
  }
}

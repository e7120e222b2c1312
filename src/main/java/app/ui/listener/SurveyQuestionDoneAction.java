/*
 * Debounced click listener that calls the survey activity's done() on tap; the clicked view is
 * ignored, so every bound view finishes the survey the same way.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ins.ui.activity.SurveyQuestionJoinHskActivity;
import com.example.ins.ui.activity.SurveyQuestionJoinHskActivity_ViewBinding;

public class SurveyQuestionDoneAction extends DebouncingOnClickListener {
    public final SurveyQuestionJoinHskActivity activity;

    public SurveyQuestionDoneAction(SurveyQuestionJoinHskActivity_ViewBinding binding, SurveyQuestionJoinHskActivity surveyQuestionJoinHskActivity) {
        this.activity = surveyQuestionJoinHskActivity;

    }

    @Override
    public void doClick(View view) {
        this.activity.done();
    }
}

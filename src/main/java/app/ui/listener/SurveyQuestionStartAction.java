/*
 * Debounced click listener that calls the survey end activity's startNow() on tap; the clicked
 * view is ignored, so every view bound to it starts the same action.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ins.ui.activity.SurveyQuestionEndActivity;
import com.example.ins.ui.activity.SurveyQuestionEndActivity_ViewBinding;

public class SurveyQuestionStartAction extends DebouncingOnClickListener {
    public final SurveyQuestionEndActivity activity;

    public SurveyQuestionStartAction(SurveyQuestionEndActivity_ViewBinding binding, SurveyQuestionEndActivity surveyQuestionEndActivity) {
        this.activity = surveyQuestionEndActivity;

    }

    @Override
    public void doClick(View view) {
        this.activity.startNow();
    }
}

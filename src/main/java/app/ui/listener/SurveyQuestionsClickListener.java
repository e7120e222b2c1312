/*
 * Calls activity.click on a debounced click for the first survey questions screen; the clicked
 * view is dropped, so every view bound to this listener triggers the same action.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ins.ui.activity.SurveyQuestionsOneActivity;
import com.example.ins.ui.activity.SurveyQuestionsOneActivity_ViewBinding;

public class SurveyQuestionsClickListener extends DebouncingOnClickListener {

    public final SurveyQuestionsOneActivity activity;

    public SurveyQuestionsClickListener(SurveyQuestionsOneActivity_ViewBinding target, SurveyQuestionsOneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.click();
    }
}

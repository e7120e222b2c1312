/*
 * Calls SurveyQuestionTwoActivity.click() with no arguments when the bound view is clicked. Repeat
 * clicks are ignored until the debouncer re-enables on the next main-thread pass.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ins.ui.activity.SurveyQuestionTwoActivity;
import com.example.ins.ui.activity.SurveyQuestionTwoActivity_ViewBinding;

public class SurveyQuestionTwoClickListener extends DebouncingOnClickListener {

    public final SurveyQuestionTwoActivity activity;

    public SurveyQuestionTwoClickListener(SurveyQuestionTwoActivity_ViewBinding binding, SurveyQuestionTwoActivity activity) {
        this.activity = activity;
    }

    public void doClick(View view) {
        this.activity.click();
    }
}

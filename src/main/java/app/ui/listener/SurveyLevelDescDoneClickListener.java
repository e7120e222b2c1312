/*
 * Calls SurveyQuestionLevelDescActivity.done() when the bound view is clicked. The clicked view is
 * not passed on. DebouncingOnClickListener drops repeat clicks until its posted re-enable runs on
 * the main thread.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ins.ui.activity.SurveyQuestionLevelDescActivity;
import com.example.ins.ui.activity.SurveyQuestionLevelDescActivity_ViewBinding;

public class SurveyLevelDescDoneClickListener extends DebouncingOnClickListener {

    public final SurveyQuestionLevelDescActivity activity;

    public SurveyLevelDescDoneClickListener(SurveyQuestionLevelDescActivity_ViewBinding binding, SurveyQuestionLevelDescActivity activity) {
        this.activity = activity;
    }

    public void doClick(View view) {
        this.activity.done();
    }
}

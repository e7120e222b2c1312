package app.ui.listener;

import android.view.View;

import b.a.b_2;

import com.example.ins.ui.activity.SurveyQuestionsOneActivity;
import com.example.ins.ui.activity.SurveyQuestionsOneActivity_ViewBinding;

public class SurveyQuestionsClickListener extends b_2 {

    public final SurveyQuestionsOneActivity activity;

    public SurveyQuestionsClickListener(SurveyQuestionsOneActivity_ViewBinding target, SurveyQuestionsOneActivity activity) {
        this.activity = activity;
    }

    /**
     * Any click triggers the activity's click(); the clicked view is not passed on.
     */
    @Override
    public void a(View view) {
        activity.click();
    }
}

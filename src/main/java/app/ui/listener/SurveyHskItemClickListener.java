/*
 * When a level row is tapped, refreshes the list adapter and records the tapped row's level id on
 * the activity. Position i indexes the level list directly, so the list and the adapter rows must
 * stay in the same order.
 */
package app.ui.listener;

import android.view.View;
import android.widget.AdapterView;

import com.example.ins.ui.activity.SurveyQuestionJoinHskActivity;

public class SurveyHskItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    public final SurveyQuestionJoinHskActivity activity;

    public SurveyHskItemClickListener(SurveyQuestionJoinHskActivity surveyQuestionJoinHskActivity) {
        this.activity = surveyQuestionJoinHskActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        SurveyQuestionJoinHskActivity.getAdapter(this.activity).notifyDataSetChanged();
        SurveyQuestionJoinHskActivity.setLevelId(this.activity, SurveyQuestionJoinHskActivity.getLevelList(this.activity).get(i).getLevelId());
    }
}

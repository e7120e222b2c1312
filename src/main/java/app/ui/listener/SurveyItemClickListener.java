/*
 * Handles a tap on a survey level row: the row list's adapter is told to redraw, and the tapped
 * level's name is stored on the activity as the duration.
 */
package app.ui.listener;

import android.view.View;
import android.widget.AdapterView;

import com.example.ins.ui.activity.SurveyQuestionsOneActivity;
import com.example.ins.ui.bean.LevelBean;

public class SurveyItemClickListener implements AdapterView.OnItemClickListener {

    public final SurveyQuestionsOneActivity activity;

    public SurveyItemClickListener(SurveyQuestionsOneActivity activity) {
        this.activity = activity;
    }

    //点击动作
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        SurveyQuestionsOneActivity.getAdapter(activity).notifyDataSetChanged();
        // position must address the same row in the level list as in the adapter.
        SurveyQuestionsOneActivity.setDuration(activity, SurveyQuestionsOneActivity.getLevelList(activity).get(position).getLevelName());
    }
}

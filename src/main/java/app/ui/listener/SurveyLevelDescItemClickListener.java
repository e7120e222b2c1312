/*
 * On a tap in the level list, redraws the activity's adapter and then stores the tapped level's id
 * on the activity. The position indexes getLevelList directly, so that list must have an entry at
 * that position.
 */
package app.ui.listener;

import android.view.View;
import android.widget.AdapterView;

import com.example.ins.ui.activity.SurveyQuestionLevelDescActivity;

    public class SurveyLevelDescItemClickListener implements AdapterView.OnItemClickListener {

        public final SurveyQuestionLevelDescActivity activity;

        public SurveyLevelDescItemClickListener(SurveyQuestionLevelDescActivity activity) {
            this.activity = activity;
        }

        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            SurveyQuestionLevelDescActivity.getAdapter(this.activity).notifyDataSetChanged();
            SurveyQuestionLevelDescActivity.setLevelId(this.activity, SurveyQuestionLevelDescActivity.getLevelList(this.activity).get(position).getLevelId());
        }
    }

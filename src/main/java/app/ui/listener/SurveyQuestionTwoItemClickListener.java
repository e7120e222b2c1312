/*
 * Handles a tap in the option list by redrawing the adapter and then storing the tapped position
 * as the selected index on SurveyQuestionTwoActivity.
 */
package app.ui.listener;

import android.view.View;
import android.widget.AdapterView;

import com.example.ins.ui.activity.SurveyQuestionTwoActivity;

    public class SurveyQuestionTwoItemClickListener implements AdapterView.OnItemClickListener {

        public final SurveyQuestionTwoActivity activity;

        public SurveyQuestionTwoItemClickListener(SurveyQuestionTwoActivity activity) {
            this.activity = activity;
        }

        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            SurveyQuestionTwoActivity.getAdapter(this.activity).notifyDataSetChanged();
            // The raw list position is stored, not an item id, so it refers to the current order
            // of the adapter's data.
            SurveyQuestionTwoActivity.setSelectedIndex(this.activity, position);
        }
    }

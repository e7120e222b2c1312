/*
 * Handles a tap on a level item. It refreshes the level adapter, posts the tapped level's name
 * through UserSurveyActivity.postSource, then opens LabelActivity. Finishing the survey screen
 * takes it off the back stack, so going back from LabelActivity does not return to it.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.example.ins.ui.activity.LabelActivity;
import com.example.ins.ui.activity.UserSurveyActivity;
import com.example.ins.ui.bean.LevelBean;

public class UserSurveyLevelClickListener implements AdapterView.OnItemClickListener {
    public final UserSurveyActivity activity;

    public UserSurveyLevelClickListener(UserSurveyActivity userSurveyActivity) {
        this.activity = userSurveyActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        UserSurveyActivity.getAdapter(activity).notifyDataSetChanged();
        // position indexes the activity's levels list, which must hold LevelBean items at that
        // index.
        UserSurveyActivity.postSource(activity, ((LevelBean) UserSurveyActivity.getLevels(activity).get(position)).getLevelName());
        Intent intent = new Intent(activity, LabelActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}

/*
 * Toggles following of the topic on TopicDetailActivity. If followed is true, the label becomes
 * one string resource and saveFollow gets 0; otherwise another label is shown and saveFollow gets
 * 1.
 */
package app.ui.listener;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;


import com.example.ins.ui.activity.TopicDetailActivity;
import common.util.AlertUtil;

public class TopicFollowClickListener implements View.OnClickListener {
    public final TopicDetailActivity activity;

    public TopicFollowClickListener(TopicDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.followed) {
            AlertUtil.setTextRes((AppCompatActivity) activity, 2131755259, (TextView) activity.mTvFollow);
            activity.saveFollow(activity.topicId, 0);
        } else {
            AlertUtil.setTextRes((AppCompatActivity) activity, 2131755070, (TextView) activity.mTvFollow);

            activity.saveFollow(activity.topicId, 1);
        }
        // The flag flips locally right after saveFollow is called, whatever that call's outcome.
        activity.followed = !activity.followed;
    }
}

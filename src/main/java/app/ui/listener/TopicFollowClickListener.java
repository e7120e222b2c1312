package app.ui.listener;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import c.a.a.a.a_2;

import com.example.ins.ui.activity.TopicDetailActivity;

public class TopicFollowClickListener implements View.OnClickListener {
    public final TopicDetailActivity activity;

    public TopicFollowClickListener(TopicDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The label changes before the request. A followed topic sends 0 and an unfollowed one
        // sends 1.
        if (TopicDetailActivity.isFollowed(activity)) {
            a_2.a((AppCompatActivity) activity, 2131755259, (TextView) activity.mTvFollow);
            TopicDetailActivity.updateFollow(activity,
                    TopicDetailActivity.getTopicId(activity), 0);
        } else {
            a_2.a((AppCompatActivity) activity, 2131755070, (TextView) activity.mTvFollow);

            TopicDetailActivity.updateFollow(activity,
                    TopicDetailActivity.getTopicId(activity), 1);
        }
    }
}

/*
 * Handles the unfollow tap on a followed-topic row. A click removes the topic id through
 * FollowedTopicAdapter, then restyles the same button to its subscribe state. The text, colour and
 * background come from the adapter's fragment resources.
 */
package app.ui.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.example.ins.R;

public class TopicFollowClickListener implements View.OnClickListener {
    public final FollowedTopicAdapter topicAdapter;
    public final String topicId;
    public final AppCompatTextView followView;

    public TopicFollowClickListener(FollowedTopicAdapter adapter, String id, AppCompatTextView view) {
        topicAdapter = adapter;
        topicId = id;
        followView = view;
    }

    @Override
    public void onClick(View view) {
        // Removal runs before the restyle, and nothing here checks its outcome, so the button
        // switches to "subscribe" whatever the removal did.
        FollowedTopicAdapter.removeTopic(topicAdapter, topicId);
        followView.setText(FollowedTopicAdapter.getFragment(topicAdapter).getResources().getString(R.string.subscribe_tv));
        followView.setTextColor(FollowedTopicAdapter.getFragment(topicAdapter).getResources().getColor(R.color.course_detail_subscribe_color));
        followView.setBackgroundDrawable(FollowedTopicAdapter.getFragment(topicAdapter).getResources().getDrawable(R.drawable.selector27));
    }
}

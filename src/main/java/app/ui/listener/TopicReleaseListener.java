/*
 * Opens ReleaseCommunityActivity from TopicDetailActivity on click. The intent carries no extras,
 * so the new screen receives no topic data from here.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.example.ins.ui.activity.ReleaseCommunityActivity;
import com.example.ins.ui.activity.TopicDetailActivity;

public class TopicReleaseListener implements View.OnClickListener {
    public final TopicDetailActivity activity;

    public TopicReleaseListener(TopicDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, ReleaseCommunityActivity.class);
        activity.startActivity(intent);
    }
}

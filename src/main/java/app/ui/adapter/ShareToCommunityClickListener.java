/*
 * Opens the share-to-community screen for the video at the stored position, sending its id,
 * subject type and title, an empty content and view type "video", and starting it from the
 * adapter's activity.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.example.ins.ui.activity.ShareToCommunityActivity;

public class ShareToCommunityClickListener implements View.OnClickListener {
    public final VideoDetailAdapter adapter;
    public final int position;

    public ShareToCommunityClickListener(VideoDetailAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.activity, ShareToCommunityActivity.class);
        // position is fixed at bind time; if the list has since shrunk, get throws
        // IndexOutOfBoundsException.
        intent.putExtra("id", adapter.videos.get(position).getId());
        intent.putExtra("subjectType", adapter.videos.get(position).getSubjectType());
        intent.putExtra("title", adapter.videos.get(position).getVideoTitle());
        intent.putExtra("content", "");
        intent.putExtra("viewType", "video");
        adapter.activity.startActivity(intent);
    }
}

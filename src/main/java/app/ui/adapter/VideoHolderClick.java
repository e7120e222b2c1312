/*
 * Opens VideoDetailActivity for a tapped feed video, sending its id, the whole video list and the
 * row's index in that list.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.ins.ui.activity.VideoDetailActivity;

import java.util.ArrayList;

public class VideoHolderClick implements View.OnClickListener {

    public final FeedAdapter owner;
    public final String videoId;
    public final ArrayList videoList;
    public final RecyclerView.ViewHolder holder;

    public VideoHolderClick(FeedAdapter owner, String videoId, ArrayList videoList, RecyclerView.ViewHolder holder) {
        this.owner = owner;
        this.videoId = videoId;
        this.videoList = videoList;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        Intent mIntent = new Intent(FeedAdapter.getContext(owner), VideoDetailActivity.class);
        mIntent.putExtra("videoId", videoId);
        mIntent.putParcelableArrayListExtra("videoList", videoList);
        // The index is read from the holder when the row is clicked, not when it is bound, so it
        // follows the row's current layout position after items are inserted or moved.
        mIntent.putExtra("index", holder.getLayoutPosition());
        FeedAdapter.getContext(owner).startActivity(mIntent);
    }
}

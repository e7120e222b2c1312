/*
 * Opens VideoDetailActivity for a feed video, sending its id, the whole video list and an index
 * fixed when the listener was made.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.example.ins.ui.activity.VideoDetailActivity;

import java.util.ArrayList;

public class VideoIndexClick implements View.OnClickListener {

    public final FeedAdapter owner;
    public final String videoId;
    public final ArrayList videoList;
    public final int index;

    public VideoIndexClick(FeedAdapter owner, String videoId, ArrayList videoList, int index) {
        this.owner = owner;
        this.videoId = videoId;
        this.videoList = videoList;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        Intent mIntent = new Intent(FeedAdapter.getContext(owner), VideoDetailActivity.class);
        mIntent.putExtra("videoId", videoId);
        mIntent.putParcelableArrayListExtra("videoList", videoList);
        // Unlike a position read from a holder, this index does not change if the list is
        // reordered after binding.
        mIntent.putExtra("index", index);
        FeedAdapter.getContext(owner).startActivity(mIntent);
    }
}

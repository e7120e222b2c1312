/*
 * Click listener that opens VideoDetailActivity with the video id, the full video list and the
 * row's position, using the context held by the owning VideoItemAdapter.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;

import app.data.model.ItemViewHolder;

import com.example.ins.ui.activity.VideoDetailActivity;

import java.util.ArrayList;

public class VideoOpenClickListener implements View.OnClickListener {
    public final VideoItemAdapter owner;
    public final String videoId;
    public final ArrayList videoList;
    public final ItemViewHolder holder;
    public VideoOpenClickListener(VideoItemAdapter videoItemAdapter, String videoId, ArrayList videoList, ItemViewHolder holder) {
        owner = videoItemAdapter;
        this.videoId = videoId;
        this.videoList = videoList;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(VideoItemAdapter.getContext(owner), VideoDetailActivity.class);
        intent.putExtra("videoId", videoId);
        // The raw list is passed as a Parcelable list extra, so its elements must be Parcelable.
        intent.putParcelableArrayListExtra("videoList", videoList);
        // The position is read when the click happens, so it reflects the row's current place in
        // the list rather than its place at bind time.
        intent.putExtra("index", holder.getLayoutPosition());
        VideoItemAdapter.getContext(owner).startActivity(intent);
    }
}

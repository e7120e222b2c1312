/*
 * Opens VideoDetailActivity for a tapped video and passes its ID, the whole list and the row's
 * index. The index is read from the holder at click time, not at bind time. The list elements must
 * be Parcelable to go into the intent.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;

import app.data.model.ItemViewHolder;

import com.example.ins.ui.activity.VideoDetailActivity;

import java.util.ArrayList;

public class VideoClickListener implements View.OnClickListener {
    public final VideoItemAdapter $this;
    public final String $videoId;
    public final ArrayList $videoList;
    public final ItemViewHolder $viewHolder;

    public VideoClickListener(VideoItemAdapter $receiver, String $videoId, ArrayList $videoList, ItemViewHolder $viewHolder) {
        this.$this = $receiver;
        this.$videoId = $videoId;
        this.$videoList = $videoList;
        this.$viewHolder = $viewHolder;
    }

    @Override
    public void onClick(View it) {
        Intent intent = new Intent($this.context, VideoDetailActivity.class);
        intent.putExtra("videoId", $videoId);
        intent.putParcelableArrayListExtra("videoList", $videoList);
        intent.putExtra("index", $viewHolder.getPosition());
        $this.context.startActivity(intent);
    }
}

/*
 * Opens VideoDetailActivity when the play button is tapped, passing the fragment's keyword as
 * videoId and the VideoPlayBean list built by LearnVideoResponseCallback.
 */
package app.ui.learn;

import android.content.Intent;
import android.view.View;

import com.example.ins.ui.activity.VideoDetailActivity;
import com.example.ins.ui.fragment.LearnFragment;

import java.util.ArrayList;

public class VideoListClickListener implements View.OnClickListener {
    public final ArrayList videoList;
    public final LearnVideoResponseCallback owner;

    public VideoListClickListener(LearnVideoResponseCallback owner, ArrayList videoList) {
        this.owner = owner;
        this.videoList = videoList;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(owner.fragment.getActivity(), VideoDetailActivity.class);
        intent.putExtra("videoId", LearnFragment.getKeyword(owner.fragment));
        // putParcelableArrayListExtra needs Parcelable elements, so the raw list must hold only
        // Parcelable beans.
        intent.putParcelableArrayListExtra("videoList", videoList);
        // Index 0 points the detail screen at the first list entry.
        intent.putExtra("index", 0);
        owner.fragment.startActivity(intent, null);
    }
}

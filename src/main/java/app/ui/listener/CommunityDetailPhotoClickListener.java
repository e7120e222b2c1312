/*
 * Opens the photo viewer on the first image when the detail screen's photo view is clicked,
 * handing over the activity's full image URL list. The cast needs that list to be an ArrayList at
 * runtime, or ClassCastException is thrown.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.example.ins.ui.activity.CommunityDetailActivity;
import com.example.ins.ui.activity.PhotoViewActivity;

import java.util.ArrayList;

public class CommunityDetailPhotoClickListener implements View.OnClickListener {
    public final CommunityDetailActivity activity;

    public CommunityDetailPhotoClickListener(CommunityDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, PhotoViewActivity.class);
        intent.putExtra("currentPosition", 0);
        intent.putStringArrayListExtra("imageList", (ArrayList<String>) CommunityDetailActivity.getImageUrls(activity));
        activity.startActivity(intent);
    }
}

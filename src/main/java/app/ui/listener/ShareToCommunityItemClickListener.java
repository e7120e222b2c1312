/*
 * Opens the full-screen photo viewer when an item in the community share screen's image list is
 * tapped, passing the tapped position and the activity's image paths.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.example.ins.ui.activity.PhotoViewActivity;
import com.example.ins.ui.activity.ShareToCommunityActivity;

import java.util.ArrayList;

public class ShareToCommunityItemClickListener implements AdapterView.OnItemClickListener {
    public final ShareToCommunityActivity activity;

    public ShareToCommunityItemClickListener(ShareToCommunityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent photoViewIntent = new Intent(activity, PhotoViewActivity.class);
        // The adapter's item order must match imagePaths, since this position is sent as
        // currentPosition alongside that list.
        photoViewIntent.putExtra("currentPosition", position);
        // This cast requires imagePaths to be an ArrayList; any other List type throws
        // ClassCastException here.
        photoViewIntent.putStringArrayListExtra("imageList", (ArrayList<String>) activity.imagePaths);
        activity.startActivity(photoViewIntent);
    }
}

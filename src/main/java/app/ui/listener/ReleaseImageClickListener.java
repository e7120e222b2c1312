/*
 * Opens PhotoViewActivity when an item is tapped. It passes the tapped position as currentPosition
 * and the activity's imagePaths as imageList, so the viewer starts on the tapped image.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.example.ins.ui.activity.PhotoViewActivity;
import com.example.ins.ui.activity.ReleaseCommunityActivity;

import java.util.ArrayList;

public class ReleaseImageClickListener implements AdapterView.OnItemClickListener {
    public final ReleaseCommunityActivity activity;

    public ReleaseImageClickListener(ReleaseCommunityActivity releaseCommunityActivity) {
        this.activity = releaseCommunityActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(activity, PhotoViewActivity.class);
        intent.putExtra("currentPosition", position);
        // imagePaths is cast to ArrayList for putStringArrayListExtra, so at runtime it must be an
        // ArrayList holding strings.
        intent.putStringArrayListExtra("imageList", (ArrayList) activity.imagePaths);
        activity.startActivity(intent);
    }
}

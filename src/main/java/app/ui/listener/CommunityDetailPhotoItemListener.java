/*
 * Opens the photo viewer from a tapped cell of the detail screen's image grid. It passes the
 * tapped position with the full image URL list, so the viewer starts on that image; tapping the
 * third cell gives currentPosition 2.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.example.ins.ui.activity.CommunityDetailActivity;
import com.example.ins.ui.activity.PhotoViewActivity;

import java.util.ArrayList;

public class CommunityDetailPhotoItemListener implements AdapterView.OnItemClickListener {
    public final CommunityDetailActivity activity;

    public CommunityDetailPhotoItemListener(CommunityDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent1 = new Intent(activity, PhotoViewActivity.class);
        intent1.putExtra("currentPosition", position);
        // The list must be an ArrayList at runtime for this cast to succeed.
        intent1.putStringArrayListExtra("imageList", (ArrayList<String>) CommunityDetailActivity.getImageUrls(activity));
        activity.startActivity(intent1);
    }
}

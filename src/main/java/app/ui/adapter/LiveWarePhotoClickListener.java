/*
 * Opens the photo viewer with a live-ware item's image list when the thumbnail is tapped. The
 * adapter is kept only so LiveWareAdapter.getActivity can supply both the intent's context and the
 * activity that starts it. The URL list goes to the viewer as a string-list extra.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.example.ins.ui.activity.PhotoViewActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Click listener for the photo thumbnail in the live-ware item.
 *
 * <p>Opens the image list in PhotoViewActivity starting at the first
 * image.</p>
 */
public class LiveWarePhotoClickListener implements View.OnClickListener {

    public final LiveWareAdapter owner;
    /**
     * Raw List, so its elements must be Strings for the viewer to read them as image URLs.
     */
    public final List imageUrls;

    public LiveWarePhotoClickListener(LiveWareAdapter owner, List imageUrls) {
        this.owner = owner;
        this.imageUrls = imageUrls;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(
                LiveWareAdapter.getActivity(owner), PhotoViewActivity.class);
        // The viewer always starts at the first image.
        intent.putExtra("currentPosition", 0);
        // The list is cast to ArrayList, so any other List type throws ClassCastException.
        intent.putStringArrayListExtra("imageList",
                (ArrayList<String>) imageUrls);
        LiveWareAdapter.getActivity(owner).startActivity(intent);
    }
}

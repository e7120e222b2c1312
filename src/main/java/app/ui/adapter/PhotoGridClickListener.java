/*
 * Opens the full-screen photo viewer from a grid tap, passing the whole URL list and the tapped
 * index so the viewer can start on that image.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.example.ins.ui.activity.PhotoViewActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Click listener for photo thumbnails in the grid.
 *
 * <p>Opens PhotoViewActivity with the full image list at the clicked
 * position.</p>
 */
public class PhotoGridClickListener implements AdapterView.OnItemClickListener {

    public final TopicPostAdapter owner;
    public final List imageUrls;

    public PhotoGridClickListener(TopicPostAdapter owner, List imageUrls) {
        this.owner = owner;
        this.imageUrls = imageUrls;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view,
                            int position, long id) {
        Intent intent = new Intent(
                TopicPostAdapter.getContext(owner), PhotoViewActivity.class);
        // The adapter position goes through unchanged as the start index.
        intent.putExtra("currentPosition", position);
        // The cast needs imageUrls to be an ArrayList at runtime; any other List type throws
        // ClassCastException.
        intent.putStringArrayListExtra("imageList",
                (ArrayList<String>) imageUrls);
        TopicPostAdapter.getContext(owner).startActivity(intent);
    }
}

/*
 * Opens PhotoViewActivity on a tapped post image, passing the post's image list and the index of
 * the tapped path, so the viewer starts at that image.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.example.ins.ui.activity.PhotoViewActivity;

import java.util.ArrayList;
import java.util.List;

public class TopicPostImageClickListener implements View.OnClickListener {

    /**
     * onClick appends to this list, so it grows across clicks by each path not yet in it.
     */
    public final List imageList;
    public final String imagePath;
    public final TopicPostAdapter host;

    public TopicPostImageClickListener(TopicPostAdapter host, List imageList, String imagePath) {
        this.host = host;
        this.imageList = imageList;
        this.imagePath = imagePath;
    }

    @Override
    public void onClick(View view) {
        // imagePath is appended to the shared list only if it is not already there, and the viewer
        // opens at its position.
        if (!imageList.contains(imagePath)) {
            imageList.add(imagePath);
        }
        Intent intent = new Intent(TopicPostAdapter.getContext(host), PhotoViewActivity.class);
        // indexOf gives the first match, so with duplicate paths already in the list the viewer
        // opens at the first one.
        intent.putExtra("currentPosition", imageList.indexOf(imagePath));
        // imageList must be an ArrayList, or this cast throws ClassCastException.
        intent.putStringArrayListExtra("imageList", (ArrayList<String>) imageList);
        TopicPostAdapter.getContext(host).startActivity(intent);
    }
}

/*
 * Opens the photo viewer showing a single image, imagePath, by reusing the given list as a
 * one-element list and starting at position 0.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.example.ins.ui.activity.PhotoViewActivity;

import java.util.ArrayList;
import java.util.List;

//图片预览
public class PhotoPreviewClickListener implements View.OnClickListener {

    /**
     * This is the caller's list object, so clearing it on click also empties it for anyone else
     * holding it.
     */
    public final List imageList;
    public final String imagePath;
    public final ShareListAdapter host;

    public PhotoPreviewClickListener(ShareListAdapter host, List imageList, String imagePath) {
        this.host = host;
        this.imageList = imageList;
        this.imagePath = imagePath;
    }

    @Override
    public void onClick(View view) {
        // Each click resets the shared list to hold imagePath alone, so position 0 shows imagePath.
        imageList.clear();
        imageList.add(imagePath);
        Intent intent = new Intent(ShareListAdapter.getContext(host), PhotoViewActivity.class);
        intent.putExtra("currentPosition", 0);
        // The cast requires the stored list to be an ArrayList, otherwise it throws
        // ClassCastException.
        intent.putStringArrayListExtra("imageList", (ArrayList<String>) imageList);
        ShareListAdapter.getContext(host).startActivity(intent);
    }
}

package app.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.example.ins.ui.activity.PhotoViewActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens the photo viewer at the tapped image's position in the shared image list.
 */
public class ImagePreviewClickListener implements View.OnClickListener {
    public final PostAdapter host;
    public final List images;
    public final String imageUrl;

    public ImagePreviewClickListener(PostAdapter host, List images, String imageUrl) {
        this.host = host;
        this.images = images;
        this.imageUrl = imageUrl;
    }

    @Override
    public void onClick(View view) {
        // The URL is appended only if the list does not already hold it. The list must be an
        // ArrayList of strings, or the cast below throws.
        if (!images.contains(imageUrl)) {
            images.add(imageUrl);
        }
        Intent intent = new Intent(PostAdapter.getContext(host), PhotoViewActivity.class);
        intent.putExtra("currentPosition", images.indexOf(imageUrl));
        intent.putStringArrayListExtra("imageList", (ArrayList<String>) images);
        PostAdapter.getContext(host).startActivity(intent);
    }
}

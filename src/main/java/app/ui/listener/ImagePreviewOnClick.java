/*
 * Opens the photo viewer on the first image of the training activity's image URL list when the
 * preview view is clicked.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.example.ins.ui.activity.PhotoViewActivity;
import com.example.ins.ui.activity.TrainingActivity;

import java.util.ArrayList;

public class ImagePreviewOnClick implements View.OnClickListener {
    public final TrainingDataCallback parent;

    public ImagePreviewOnClick(TrainingDataCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View view) {
        Intent browserIntent = new Intent(parent.activity, PhotoViewActivity.class);
        // The preview always starts at index 0, whichever image was shown.
        browserIntent.putExtra("currentPosition", 0);
        // The cast requires imageUrls to be an ArrayList, else ClassCastException.
        browserIntent.putStringArrayListExtra("imageList", (ArrayList<String>) parent.activity.imageUrls);
        parent.activity.startActivity(browserIntent);
    }
}

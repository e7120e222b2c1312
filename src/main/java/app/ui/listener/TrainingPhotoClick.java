/*
 * Opens the photo viewer for the training's images on click. It passes the activity's image URL
 * list under imageList and a start position under currentPosition.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.example.ins.ui.activity.PhotoViewActivity;
import com.example.ins.ui.activity.TrainingActivity;

import java.util.ArrayList;

public class TrainingPhotoClick implements View.OnClickListener {
    public final TrainingActivity activity;

    public TrainingPhotoClick(TrainingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent photoIntent = new Intent(activity, PhotoViewActivity.class);
        // The viewer always starts at index 0, the first image, whichever view was clicked.
        photoIntent.putExtra("currentPosition", 0);
        // The cast requires imageUrls to be an ArrayList; any other List type throws here.
        photoIntent.putStringArrayListExtra("imageList", (ArrayList<String>) activity.imageUrls);
        activity.startActivity(photoIntent);
    }
}

/*
 * Opens the photo viewer at the tapped grid position, passing the training activity's full list of
 * image URLs.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.example.ins.ui.activity.PhotoViewActivity;
import com.example.ins.ui.activity.TrainingActivity;

import java.util.ArrayList;

public class ImageListItemClick implements AdapterView.OnItemClickListener {
    public final TrainingDataCallback parent;

    public ImageListItemClick(TrainingDataCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The activity comes from the TrainingDataCallback that owns this listener. The viewer
        // receives the starting index and the URL list as extras.
        Intent browserIntent = new Intent(parent.activity, PhotoViewActivity.class);
        // The AdapterView position becomes the viewer's start index; for example, tapping the
        // third image sends 2.
        browserIntent.putExtra("currentPosition", position);
        // The cast requires imageUrls to be an ArrayList.
        browserIntent.putStringArrayListExtra("imageList", (ArrayList<String>) parent.activity.imageUrls);
        parent.activity.startActivity(browserIntent);
    }
}

/*
 * Opens the photo viewer on the tapped image of the training post's grid, passing the tapped
 * position and the activity's image URL list; the fourth cell gives currentPosition 3.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.example.ins.ui.activity.PhotoViewActivity;
import com.example.ins.ui.activity.TrainingActivity;

import java.util.ArrayList;

public class TrainingPhotoItemListener implements AdapterView.OnItemClickListener {

    public final TrainingActivity activity;

    public TrainingPhotoItemListener(TrainingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent1 = new Intent(activity, PhotoViewActivity.class);
        intent1.putExtra("currentPosition", position);
        // imageUrls must be an ArrayList, or this cast throws ClassCastException.
        intent1.putStringArrayListExtra("imageList", (ArrayList<String>) activity.imageUrls);
        activity.startActivity(intent1);
    }
}

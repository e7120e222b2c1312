/*
 * Opens the photo viewer when an image in the reply's image grid is tapped, passing the tapped
 * position and the full list of image paths.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.example.ins.ui.activity.CommentReplyActivity;
import com.example.ins.ui.activity.PhotoViewActivity;

import java.util.ArrayList;

public class CommentReplyImageClickListener implements AdapterView.OnItemClickListener {
    private final CommentReplyActivity activity;

    public CommentReplyImageClickListener(CommentReplyActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(activity, PhotoViewActivity.class);
        intent.putExtra("currentPosition", position);
        // The cast only succeeds if getImagePaths returns an ArrayList at runtime; any other List
        // type throws ClassCastException here.
        intent.putStringArrayListExtra("imageList", (ArrayList<String>) CommentReplyActivity.getImagePaths(activity));
        activity.startActivity(intent);
    }
}

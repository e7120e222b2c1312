/*
 * Opens PhotoViewActivity for a tapped image in a comment's photo grid, passing the whole image
 * list together with the tapped position.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.example.ins.ui.activity.PhotoViewActivity;

import java.util.ArrayList;
import java.util.List;

public class PhotoItemClick implements AdapterView.OnItemClickListener {

    public final CommentListAdapter host;
    public final List imageList;

    public PhotoItemClick(CommentListAdapter host, List imageList) {
        this.host = host;
        this.imageList = imageList;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(CommentListAdapter.getContext(host), PhotoViewActivity.class);
        intent.putExtra("currentPosition", position);
        // The cast needs imageList to be an ArrayList of strings; any other List implementation
        // throws ClassCastException.
        intent.putStringArrayListExtra("imageList", (ArrayList<String>) imageList);
        CommentListAdapter.getContext(host).startActivity(intent);
    }
}

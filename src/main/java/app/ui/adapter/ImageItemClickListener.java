/*
 * Opens PhotoViewActivity at the tapped grid position, with the whole image list as the
 * "imageList" extra; tapping position 2 of five images opens the third. images must be an
 * ArrayList of strings, or the cast throws.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.example.ins.ui.activity.PhotoViewActivity;

import java.util.ArrayList;
import java.util.List;

public class ImageItemClickListener implements AdapterView.OnItemClickListener {
    public final PostAdapter host;
    public final List images;

    public ImageItemClickListener(PostAdapter host, List images) {
        this.host = host;
        this.images = images;
    }

    @Override
    public void onItemClick(AdapterView<?> view, View itemView, int position, long id) {
        Intent intent = new Intent(PostAdapter.getContext(host), PhotoViewActivity.class);
        intent.putExtra("currentPosition", position);
        intent.putStringArrayListExtra("imageList", (ArrayList<String>) images);
        PostAdapter.getContext(host).startActivity(intent);
    }
}

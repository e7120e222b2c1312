/*
 * Opens the photo viewer at the tapped grid cell with the full image list; tapping the third cell
 * sends currentPosition 2.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.example.ins.ui.activity.PhotoViewActivity;

import java.util.ArrayList;
import java.util.List;

//图片预览
public class PhotoGridItemClickListener implements AdapterView.OnItemClickListener {

    public final List imageList;
    public final ShareListAdapter host;

    public PhotoGridItemClickListener(ShareListAdapter host, List imageList) {
        this.host = host;
        this.imageList = imageList;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        Intent intent = new Intent(ShareListAdapter.getContext(host), PhotoViewActivity.class);
        intent.putExtra("currentPosition", i);
        // The cast requires the stored list to be an ArrayList, otherwise it throws
        // ClassCastException.
        intent.putStringArrayListExtra("imageList", (ArrayList<String>) imageList);
        ShareListAdapter.getContext(host).startActivity(intent);
    }
}

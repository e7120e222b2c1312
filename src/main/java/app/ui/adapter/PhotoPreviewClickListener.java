package app.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.example.ins.ui.activity.PhotoViewActivity;

import java.util.ArrayList;
import java.util.List;

//图片预览
public class PhotoPreviewClickListener implements View.OnClickListener {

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
        // Each click appends imagePath to the shared list. Position 0 shows imagePath only if the
        // list was empty before the click.
        imageList.add(imagePath);
        Intent intent = new Intent(ShareListAdapter.getContext(host), PhotoViewActivity.class);
        intent.putExtra("currentPosition", 0);
        // imageList must be an ArrayList, or this cast throws ClassCastException.
        intent.putStringArrayListExtra("imageList", (ArrayList<String>) imageList);
        ShareListAdapter.getContext(host).startActivity(intent);
    }
}

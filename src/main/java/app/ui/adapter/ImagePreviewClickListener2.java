package app.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.example.ins.ui.activity.PhotoViewActivity;

import java.util.ArrayList;
import java.util.List;

public class ImagePreviewClickListener2 implements View.OnClickListener {

    public final List imageList;
    public final String imagePath;
    public final PostAdapter2 host;

    public ImagePreviewClickListener2(PostAdapter2 host, List imageList, String imagePath) {
        this.host = host;
        this.imageList = imageList;
        this.imagePath = imagePath;
    }

    @Override
    public void onClick(View view) {
        // Each click appends imagePath to the shared list. Position 0 shows imagePath only if the
        // list was empty before the click.
        imageList.add(imagePath);
        Intent intent = new Intent(PostAdapter2.getContext(host), PhotoViewActivity.class);
        intent.putExtra("currentPosition", 0);
        // imageList must be an ArrayList, or this cast throws ClassCastException.
        intent.putStringArrayListExtra("imageList", (ArrayList<String>) imageList);
        PostAdapter2.getContext(host).startActivity(intent);
    }
}

/*
 * Opens PhotoViewActivity for an item tapped in an AdapterView of images. The tapped index goes in
 * as currentPosition, alongside the full image list.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.example.ins.ui.activity.PhotoViewActivity;

import java.util.ArrayList;
import java.util.List;

public class PhotoItemClickListener implements AdapterView.OnItemClickListener {
    public final CommentAdapter host;
    public final List imageList;

    public PhotoItemClickListener(CommentAdapter commentAdapter, List imageList) {
        this.host = commentAdapter;
        this.imageList = imageList;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // 图片预览
        Intent intent = new Intent(CommentAdapter.getContext(host), PhotoViewActivity.class);
        intent.putExtra("currentPosition", position);
        // The cast requires imageList to be an ArrayList, because putStringArrayListExtra takes no
        // other List type.
        intent.putStringArrayListExtra("imageList", (ArrayList) imageList);
        CommentAdapter.getContext(host).startActivity(intent);
    }
}

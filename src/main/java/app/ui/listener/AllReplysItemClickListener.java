/*
 * Opens the photo viewer from a grid of reply images: the tapped cell's position and the full
 * photo list go in an Intent to PhotoViewActivity, which the held activity then starts.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.example.ins.ui.activity.AllReplysActivity;
import com.example.ins.ui.activity.PhotoViewActivity;

import java.util.ArrayList;
import java.util.List;

// 加入图片GIRD点击事件
public class AllReplysItemClickListener implements AdapterView.OnItemClickListener {

    public final AllReplysActivity activity;
    public final List photoList;

    public AllReplysItemClickListener(AllReplysActivity activity, List photoList) {
        this.activity = activity;
        this.photoList = photoList;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Unlike the single image box listener, the grid's position becomes currentPosition, so
        // tapping the third cell (position 2) opens the viewer on the third photo.
        Intent intent = new Intent(activity, PhotoViewActivity.class);
        //把点击的当前的postion设置到Intent中
        intent.putExtra("currentPosition", position);
        //把图片数据设置到intent中
        intent.putStringArrayListExtra("imageList", (ArrayList<String>) photoList);
        activity.startActivity(intent);
    }
}

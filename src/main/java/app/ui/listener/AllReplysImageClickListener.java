/*
 * Opens the photo viewer from a reply's single image box, passing the held photo list and a start
 * index of 0 in an Intent to PhotoViewActivity.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.example.ins.ui.activity.AllReplysActivity;
import com.example.ins.ui.activity.PhotoViewActivity;

import java.util.ArrayList;
import java.util.List;

//加入图片框点击事件
public class AllReplysImageClickListener implements View.OnClickListener {

    public final AllReplysActivity activity;
    public final List photoList;

    public AllReplysImageClickListener(AllReplysActivity activity, List photoList) {
        this.activity = activity;
        this.photoList = photoList;
    }

    @Override
    public void onClick(View view) {
        // The position is fixed at 0, so the viewer always opens on the first photo whatever was
        // tapped; the cast requires photoList to be an ArrayList at runtime.
        Intent intent = new Intent(activity, PhotoViewActivity.class);
        //把点击的当前的postion设置到Intent中
        intent.putExtra("currentPosition", 0);
        //把图片数据设置到intent中
        intent.putStringArrayListExtra("imageList", (ArrayList<String>) photoList);
        activity.startActivity(intent);
    }
}

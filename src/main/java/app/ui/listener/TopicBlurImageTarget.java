package app.ui.listener;

import a.b.a.B;

import android.graphics.Bitmap;
import android.widget.ImageView;

import c.d.a.g.a.b_2;

import com.example.ins.ui.activity.TopicDetailActivity;

public class TopicBlurImageTarget extends b_2 {
    public final TopicDetailActivity activity;

    public TopicBlurImageTarget(TopicDetailActivity activity, ImageView view) {
        super(view);
        this.activity = activity;
    }

    /**
     * Passes the bitmap to c_4, then sets a drawable built from it, with 20.0F applied, on
     * mImageTopic.
     */
    @Override
    public void b(Bitmap resource) {
        c_4.setImageBitmap(resource);
        // 由源图片创建Drawable
        a.i.c.a.b_2 rf = B.a(activity.getResources(), resource);
        // 设置该图片的角度
        rf.a(20.0F);
        // 设置给mImageTopic
        activity.mImageTopic.setImageDrawable(rf);
    }

    /**
     * Untyped overload that repeats the same steps; a resource that is not a Bitmap throws
     * ClassCastException.
     */
    @Override
    public void b(Object resource) {
        Bitmap bitmap = (Bitmap) resource;
        c_4.setImageBitmap(bitmap);
        // 由源图片创建Drawable
        a.i.c.a.b_2 rf = B.a(activity.getResources(), bitmap);
        // 设置该图片的角度
        rf.a(20.0F);
        // 设置给mImageTopic
        activity.mImageTopic.setImageDrawable(rf);
    }
}

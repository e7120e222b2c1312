package app.ui.listener;


import android.graphics.Bitmap;
import android.widget.ImageView;


import com.example.ins.ui.activity.TopicDetailActivity;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;

public class TopicBlurImageTarget extends BitmapImageViewTarget {
    public final TopicDetailActivity activity;

    public TopicBlurImageTarget(TopicDetailActivity activity, ImageView view) {
        super(view);
        this.activity = activity;
    }

    /**
     * Shows the bitmap in the target view, then sets a drawable built from it, with 20.0F applied, on
     * mImageTopic.
     */
    @Override
    protected void setResource(Bitmap resource) {
        view.setImageBitmap(resource);
        // 由源图片创建Drawable
        RoundedBitmapDrawable rf = RoundedBitmapDrawableFactory.create(activity.getResources(), resource);
        // 设置该图片的角度
        rf.setCornerRadius(20.0F);
        // 设置给mImageTopic
        activity.mImageTopic.setImageDrawable(rf);
    }
}

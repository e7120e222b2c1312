package app.ui.adapter;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import common.util.AppUtils;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class ImageViewTarget extends SimpleTarget {
    public final ImageView imageView;

    public ImageViewTarget(WareDetailAdapter wareDetailAdapter, ImageView imageView) {
        super();
        this.imageView = imageView;
    }

    @Override
    public void onResourceReady(Object resource, Transition transition) {
        // 收到图片后根据图片的原始宽高比例缩放显示
        int imageWidth = ((Bitmap) resource).getWidth();
        int imageHeight = ((Bitmap) resource).getHeight();

        // Height keeps the bitmap's aspect ratio at width AppUtils.getScreenWidth(). If it returns 1080, a 400x300
        // bitmap gets 810. Integer division truncates, and a zero width throws.
        int newHeight = AppUtils.getScreenWidth() * imageHeight / imageWidth;//新的图片高度

        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.height = newHeight;//资源响应后就给Imageview赋值高度
        layoutParams.width = AppUtils.getScreenWidth();//资源响应后就给Imageview赋值宽度

        imageView.setImageBitmap((Bitmap) resource);
    }
}

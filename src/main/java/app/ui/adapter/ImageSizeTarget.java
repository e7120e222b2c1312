package app.ui.adapter;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import common.util.AppUtils;

/**
 * Image target that sizes the view to the screen width, keeping the
 * bitmap's aspect ratio, and shows the bitmap.
 */
public class ImageSizeTarget extends SimpleTarget {

    public final ImageView imageView;

    /**
     * The presenter argument is not kept.
     */
    public ImageSizeTarget(LiveWareAdapter presenter, ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void onResourceReady(Object resource, Transition transition) {
        Bitmap bitmap = (Bitmap) resource;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Height follows the bitmap's ratio. With AppUtils.getScreenWidth() at 1080 and a 600x400 bitmap,
        // 1080*400/600 gives 720. Multiplying first keeps integer precision, and a zero width
        // throws ArithmeticException.
        int imageHeight = AppUtils.getScreenWidth() * height / width;
        ViewGroup.LayoutParams lp = imageView.getLayoutParams();
        lp.height = imageHeight;
        lp.width = AppUtils.getScreenWidth();
        imageView.setImageBitmap(bitmap);
    }
}

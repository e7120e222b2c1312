package app.ui.adapter;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import c.d.a.g.a.f_2;
import c.d.a.g.b.b_2;

/**
 * Image target that sizes the view to the screen width, keeping the
 * bitmap's aspect ratio, and shows the bitmap.
 */
public class ImageSizeTarget extends f_2 {

    public final ImageView imageView;

    /**
     * The presenter argument is not kept.
     */
    public ImageSizeTarget(LiveWareAdapter presenter, ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void a(Object resource, b_2 transition) {
        Bitmap bitmap = (Bitmap) resource;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Height follows the bitmap's ratio. With a.w.M.f() at 1080 and a 600x400 bitmap,
        // 1080*400/600 gives 720. Multiplying first keeps integer precision, and a zero width
        // throws ArithmeticException.
        int imageHeight = a.w.M.f() * height / width;
        ViewGroup.LayoutParams lp = imageView.getLayoutParams();
        lp.height = imageHeight;
        lp.width = a.w.M.f();
        imageView.setImageBitmap(bitmap);
    }
}

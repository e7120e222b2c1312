package app.ui.adapter;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import a.w.M;

import c.d.a.g.a.f_2;
import c.d.a.g.b.b_2;

public class ImageViewTarget extends f_2 {
    public final ImageView imageView;

    public ImageViewTarget(WareDetailAdapter wareDetailAdapter, ImageView imageView) {
        super();
        this.imageView = imageView;
    }

    @Override
    public void a(Object resource, b_2 transition) {
        // 收到图片后根据图片的原始宽高比例缩放显示
        int imageWidth = ((Bitmap) resource).getWidth();
        int imageHeight = ((Bitmap) resource).getHeight();

        // Height keeps the bitmap's aspect ratio at width M.f(). If M.f() returns 1080, a 400x300
        // bitmap gets 810. Integer division truncates, and a zero width throws.
        int newHeight = M.f() * imageHeight / imageWidth;//新的图片高度

        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.height = newHeight;//资源响应后就给Imageview赋值高度
        layoutParams.width = M.f();//资源响应后就给Imageview赋值宽度

        imageView.setImageBitmap((Bitmap) resource);
    }
}

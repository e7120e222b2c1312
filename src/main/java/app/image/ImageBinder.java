/*
 * Banner holder that shows images: createView makes a center-cropped image view, and UpdateUI
 * loads the given string into that view with Glide as a bitmap, caching it on disk and with no
 * animation.
 */
package app.image;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class ImageBinder implements Holder<String> {
    public AppCompatImageView imageView;

    public ImageBinder() {
        // imageView starts null; createView makes it before UpdateUI loads into it.
        this.imageView = null;
    }

    @Override
    public View createView(Context context) {
        imageView = new AppCompatImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    /**
     * UpdateUI loads into whichever view the most recent createView made, and data is any string
     * that Glide's load accepts.
     */
    @Override
    public void UpdateUI(Context context, int position, String data) {
        // 配置请求后加载到imageView
        Glide.with(context).asBitmap().load(data).diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate().centerCrop().into(imageView);
    }
}

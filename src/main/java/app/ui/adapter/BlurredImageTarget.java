/*
 * Glide target that shows a loaded bitmap twice: unchanged in the view handed to the base target,
 * and as a rounded drawable in the separate imageView field. The rounded drawable uses the
 * adapter's context resources.
 */
package app.ui.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

public class BlurredImageTarget extends BitmapImageViewTarget {
    public final ImageAdapter adapter;
    public final AppCompatImageView imageView;

    public BlurredImageTarget(ImageAdapter imageAdapter, ImageView imageView, AppCompatImageView appCompatImageView) {
        super(imageView);
        this.adapter = imageAdapter;
        this.imageView = appCompatImageView;
    }

    /**
     * The rounded copy (corner radius 10) goes to imageView.
     */
    @Override
    protected void setResource(Bitmap bitmap) {
        // view is the ImageView passed to super; ImageAdapter passes the same view for both, so
        // the rounded drawable set next replaces this plain bitmap at once.
        view.setImageBitmap(bitmap);
        RoundedBitmapDrawable create = RoundedBitmapDrawableFactory.create(ImageAdapter.getContext(adapter).getResources(), bitmap);
        create.setCornerRadius(10.0f);
        imageView.setImageDrawable(create);
    }
}

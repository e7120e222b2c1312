/*
 * Glide target for course items that runs when a bitmap has loaded. It puts the plain bitmap in
 * the target view and a rounded-corner drawable of the same bitmap into a second view, built with
 * the course adapter's context resources.
 */
package app.ui.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.request.target.BitmapImageViewTarget;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

public class ImageBlurTarget extends BitmapImageViewTarget {
    public final CourseItemAdapter owner;
    public final AppCompatImageView blurredView;

    public ImageBlurTarget(CourseItemAdapter courseItemAdapter, ImageView imageView, AppCompatImageView appCompatImageView) {
        super(imageView);
        this.owner = courseItemAdapter;
        this.blurredView = appCompatImageView;
    }

    @Override
    protected void setResource(Bitmap resource) {
        view.setImageBitmap(resource);
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(CourseItemAdapter.getContext(this.owner).getResources(), resource);
        // The radius is given in pixels, so the 20 px corners look smaller on denser screens.
        drawable.setCornerRadius(20.0f);
        this.blurredView.setImageDrawable(drawable);
    }

}

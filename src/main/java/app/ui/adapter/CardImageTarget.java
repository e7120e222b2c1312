/*
 * Rounds the corners of a course card image that Glide has loaded. setResource first sets the raw
 * bitmap on the target view, then makes imageView show a rounded drawable built from the same
 * bitmap, using the owner adapter's context for resources.
 */
package app.ui.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.request.target.BitmapImageViewTarget;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

public class CardImageTarget extends BitmapImageViewTarget {
    public final CourseCardAdapter owner;
    public final AppCompatImageView imageView;

    public CardImageTarget(CourseCardAdapter owner, ImageView view, AppCompatImageView imageView) {
        super(view);
        this.owner = owner;
        this.imageView = imageView;
    }

    @Override
    protected void setResource(Bitmap bitmap) {
        this.view.setImageBitmap(bitmap);
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(CourseCardAdapter.getContext(this.owner).getResources(), bitmap);
        // The radius is 20 pixels as RoundedBitmapDrawable takes it, not scaled by screen density.
        drawable.setCornerRadius(20.0F);
        this.imageView.setImageDrawable(drawable);
    }
}

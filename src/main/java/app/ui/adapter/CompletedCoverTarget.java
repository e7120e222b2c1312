/*
 * Glide bitmap target that shows a loaded cover with rounded corners. The constructor gives Glide
 * one view and keeps a second. setResource first puts the plain bitmap on the Glide view, then
 * puts a rounded copy on the kept view.
 */
package app.ui.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

/**
 * Image target for CompletedAdapter rows. It builds a drawable from the loaded bitmap, using the
 * adapter context's resources, and puts it into imageView.
 */
public class CompletedCoverTarget extends BitmapImageViewTarget {
    public final CompletedAdapter parent;
    public final AppCompatImageView imageView;

    public CompletedCoverTarget(CompletedAdapter completedAdapter, ImageView imageView, AppCompatImageView appCompatImageView) {
        super(imageView);
        parent = completedAdapter;
        this.imageView = appCompatImageView;
    }

    @Override
    public void setResource(Bitmap resource) {
        // When both views are the same widget, the rounded drawable set two lines later replaces
        // this plain bitmap.
        view.setImageBitmap(resource);
        RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(CompletedAdapter.getContext(parent).getResources(), resource);
        // The radius is in pixels, so 20 gives the same pixel curve on every screen density.
        roundedBitmapDrawable.setCornerRadius(20.0F);
        imageView.setImageDrawable(roundedBitmapDrawable);
    }
}

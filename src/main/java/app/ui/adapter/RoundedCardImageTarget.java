/*
 * Glide bitmap target for CardAdapter cards that fills two views from one load. The tracked
 * ImageView gets the raw bitmap, and blurredView gets a drawable with 20-pixel rounded corners.
 * The adapter is kept only to reach its context's resources.
 */
package app.ui.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.request.target.BitmapImageViewTarget;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

public class RoundedCardImageTarget extends BitmapImageViewTarget {


    public final CardAdapter fragment;
    public final AppCompatImageView blurredView;

    public RoundedCardImageTarget(CardAdapter fragment, ImageView imageView, AppCompatImageView blurredView) {
        // Glide sizes and tags the request by this view only. blurredView is just written to.
        super(imageView);
        this.fragment = fragment;
        this.blurredView = blurredView;
    }

    /**
     * The same bitmap is shown in both views. blurredView gets it wrapped in a drawable built from
     * the adapter context's resources.
     */
    @Override
    protected void setResource(Bitmap resource) {
        view.setImageBitmap(resource);
        RoundedBitmapDrawable circularBitmapDrawable =
                RoundedBitmapDrawableFactory.create(CardAdapter.getContext(fragment).getResources(), resource);
        // A fixed 20-pixel corner radius, not a circular crop.
        circularBitmapDrawable.setCornerRadius(20.0F);
        blurredView.setImageDrawable(circularBitmapDrawable);
    }
}

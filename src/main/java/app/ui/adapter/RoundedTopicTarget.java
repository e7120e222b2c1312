/*
 * Glide bitmap target for followed topics: the plain bitmap goes on the view given to super, and a
 * copy rounded by 20 pixels, built with the fragment's resources, goes on the cover view.
 */
package app.ui.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.request.target.BitmapImageViewTarget;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;


/**
 * 圆弧头像
 */

public class RoundedTopicTarget extends BitmapImageViewTarget {
    public final AppCompatImageView coverView;

    public final FollowedTopicAdapter adapter;

    public RoundedTopicTarget(FollowedTopicAdapter adapter, ImageView imageView, AppCompatImageView coverView) {
        super(imageView);
        this.adapter = adapter;
        this.coverView = coverView;
    }

    /**
     * The rounded result goes to coverView,
     * separate from the view passed to super.
     */
    @Override
    protected void setResource(Bitmap resource) {
        // The unrounded image is set first; the rounded drawable is built from the same bitmap,
        // not from this view.
        view.setImageBitmap(resource);
        RoundedBitmapDrawable circularBitmapDrawable =
                RoundedBitmapDrawableFactory.create(FollowedTopicAdapter.getFragment(adapter).getResources(), resource);
        circularBitmapDrawable.setCornerRadius(20.0f);
        coverView.setImageDrawable(circularBitmapDrawable);
    }
}

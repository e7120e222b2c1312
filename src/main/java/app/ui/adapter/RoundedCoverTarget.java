/*
 * Glide bitmap target for subject cards that puts the plain bitmap on its own view and a copy with
 * 20-pixel rounded corners on a separate cover view, built with the resources of the adapter's
 * context.
 */
package app.ui.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;


import com.bumptech.glide.request.target.BitmapImageViewTarget;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

/**
 * 圆弧头像
 */

public class RoundedCoverTarget extends BitmapImageViewTarget {
    public final SubjectAdapter adapter;
    public final AppCompatImageView coverView;

    public RoundedCoverTarget(SubjectAdapter adapter, ImageView view, AppCompatImageView coverView) {
        super(view);
        this.adapter = adapter;
        this.coverView = coverView;
    }

    @Override
    protected void setResource(Bitmap resource) {
        // The result goes to coverView,
        // separate from the view passed to super.
        view.setImageBitmap(resource);
        RoundedBitmapDrawable circularBitmapDrawable =
                RoundedBitmapDrawableFactory.create(SubjectAdapter.getContext(adapter).getResources(), resource);
        // The radius is given in pixels, so the rounding looks smaller on denser screens.
        circularBitmapDrawable.setCornerRadius(20.0f);
        coverView.setImageDrawable(circularBitmapDrawable);
    }

}

/*
 * Glide target that runs once a notice bitmap has loaded. It shows the bitmap unchanged in the
 * target view and also as a rounded-corner drawable in a second view, using the notice adapter's
 * context for resources.
 */
package app.ui.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.request.target.BitmapImageViewTarget;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

public class CoverBlurTarget extends BitmapImageViewTarget {
    public final NoticeListAdapter owner;
    public final AppCompatImageView blurredView;

    public CoverBlurTarget(NoticeListAdapter noticeListAdapter, ImageView imageView, AppCompatImageView appCompatImageView) {
        super(imageView);
        this.owner = noticeListAdapter;
        this.blurredView = appCompatImageView;
    }

    @Override
    protected void setResource(Bitmap resource) {
        view.setImageBitmap(resource);
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(NoticeListAdapter.getContext(this.owner).getResources(), resource);
        // The radius is in pixels, so the rounding does not scale with screen density. Both views
        // draw the same bitmap object.
        drawable.setCornerRadius(20.0f);
        this.blurredView.setImageDrawable(drawable);
    }

}

/*
 * Glide bitmap target tied to a LearnVideoResponseCallback. When a bitmap arrives, it reaches the
 * fragment through that callback to put a rounded copy in the shadow image.
 */
package app.ui.learn;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

/**
 * Image target: view always gets the bitmap. mImageShadow gets a rounded drawable (radius 30) only
 * while the fragment is added.
 */
public class ShadowBlurTarget extends BitmapImageViewTarget {

    public final LearnVideoResponseCallback host;

    public ShadowBlurTarget(LearnVideoResponseCallback host, ImageView view) {
        super(view);
        this.host = host;
    }

    @Override
    protected void setResource(Bitmap resource) {
        // Overriding setResource replaces the base target's own call, so the bitmap has to be set
        // here or the target view would stay empty.
        view.setImageBitmap(resource);
        // Fragment.getResources needs an attached fragment, so when it is detached only the target
        // view is updated.
        if (host.fragment.isAdded()) {
            RoundedBitmapDrawable roundedDrawable = RoundedBitmapDrawableFactory.create(host.fragment.getResources(), resource);
            roundedDrawable.setCornerRadius(30.0f);
            host.fragment.mImageShadow.setImageDrawable(roundedDrawable);
        }
    }
}

/*
 * Glide target for a ware image. When a bitmap arrives, it shows it unchanged in the view it wraps
 * and a rounded copy in a second image view. It uses the resources of the adapter's activity.
 */
package app.ui.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.request.target.BitmapImageViewTarget;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

/**
 * Shows the bitmap in view and a rounded copy (corner radius 8) in imageView.
 */
public class RoundedBitmapTarget extends BitmapImageViewTarget {
    public final WareAdapter owner;
    public final ImageView imageView;

    public RoundedBitmapTarget(WareAdapter owner, ImageView view, ImageView imageView) {
        super(view);
        this.owner = owner;
        this.imageView = imageView;
    }

    @Override
    protected void setResource(Bitmap bitmap) {
        // view is the ImageView passed to super, not imageView.
        view.setImageBitmap(bitmap);
        // The activity's resources give the drawable its target density, so it is sized like other
        // images on screen.
        RoundedBitmapDrawable create = RoundedBitmapDrawableFactory.create(WareAdapter.getActivity(owner).getResources(), bitmap);
        // The radius is in pixels, so corners look smaller on denser screens.
        create.setCornerRadius(8.0f);
        imageView.setImageDrawable(create);
    }

}

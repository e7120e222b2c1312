package app.ui.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;


public class BlurredBitmapTarget extends BitmapImageViewTarget {
    public final TopicAdapter adapter;
    public final AppCompatImageView backgroundImage;

    public BlurredBitmapTarget(TopicAdapter adapter, ImageView imageView, AppCompatImageView backgroundImage) {
        super(imageView);
        this.adapter = adapter;
        this.backgroundImage = backgroundImage;
    }

    /**
     * Receives the loaded bitmap and fills both views from the same bitmap. The background view
     * gets a rounded drawable built with the fragment's resources.
     */
    @Override
    protected void setResource(Bitmap resource) {
        view.setImageBitmap(resource);
        // rounded copy of the bitmap for the background view
        RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(
                adapter.fragment.getResources(), resource);
        // Corner radius of the background copy; change here to alter its rounding.
        roundedBitmapDrawable.setCornerRadius(20.0F);
        backgroundImage.setImageDrawable(roundedBitmapDrawable);
    }
}

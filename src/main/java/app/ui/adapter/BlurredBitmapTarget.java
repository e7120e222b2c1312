package app.ui.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import c.d.a.g.a.b_2;

public class BlurredBitmapTarget extends b_2 {
    public final TopicAdapter adapter;
    public final AppCompatImageView backgroundImage;

    public BlurredBitmapTarget(TopicAdapter adapter, ImageView imageView, AppCompatImageView backgroundImage) {
        super(imageView);
        this.adapter = adapter;
        this.backgroundImage = backgroundImage;
    }

    /**
     * Receives the loaded bitmap and fills both views from the same bitmap. The background view
     * gets a rounded drawable built with the fragment's E() result.
     */
    @Override
    public void b(Bitmap resource) {
        c_4.setImageBitmap(resource);
        // rounded copy of the bitmap for the background view
        a.i.c.a.b_2 roundedBitmapDrawable = a.b.a.B.a(
                adapter.fragment.E(), resource);
        // Corner radius of the background copy; change here to alter its rounding.
        roundedBitmapDrawable.a(20.0F);
        backgroundImage.setImageDrawable(roundedBitmapDrawable);
    }
}

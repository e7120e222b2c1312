package app.ui.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import c.d.a.g.a.b_2;

/**
 * Shows one loaded bitmap in two places: as the bitmap itself and as a drawable built from it.
 */
public class BlurredImageTarget extends b_2 {
    public final ImageAdapter adapter;
    public final AppCompatImageView imageView;

    public BlurredImageTarget(ImageAdapter imageAdapter, ImageView imageView, AppCompatImageView appCompatImageView) {
        super(imageView);
        this.adapter = imageAdapter;
        this.imageView = appCompatImageView;
    }

    /**
     * Both overloads do the same work; the untyped one casts, so it expects a Bitmap.
     */
    @Override
    public void b(Bitmap bitmap) {
        c_4.setImageBitmap(bitmap);
        a.i.c.a.b_2 create = a.b.a.B.a(ImageAdapter.getContext(adapter).getResources(), bitmap);
        create.a(10.0f);
        // ImageAdapter passes the same view as both constructor arguments.
        imageView.setImageDrawable(create);
    }

    @Override
    public void b(Object obj) {
        c_4.setImageBitmap((Bitmap) obj);
        a.i.c.a.b_2 create = a.b.a.B.a(ImageAdapter.getContext(adapter).getResources(), (Bitmap) obj);
        create.a(10.0f);
        imageView.setImageDrawable(create);
    }
}

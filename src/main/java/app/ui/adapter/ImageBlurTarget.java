package app.ui.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import a.b.a.B;
import c.d.a.g.a.b_2;

/**
 * Image target that puts the loaded bitmap on its own view and a drawable made from the same
 * bitmap on blurredView.
 */
public class ImageBlurTarget extends b_2 {
    public final CourseItemAdapter owner;
    public final AppCompatImageView blurredView;

    public ImageBlurTarget(CourseItemAdapter courseItemAdapter, ImageView imageView, AppCompatImageView appCompatImageView) {
        super(imageView);
        this.owner = courseItemAdapter;
        this.blurredView = appCompatImageView;
    }

    @Override
    public void b(Bitmap resource) {
        c_4.setImageBitmap(resource);
        a.i.c.a.b_2 drawable = B.a(CourseItemAdapter.getContext(this.owner).getResources(), resource);
        drawable.a(20.0f);
        this.blurredView.setImageDrawable(drawable);
    }

    /**
     * Untyped overload. A non-Bitmap resource throws ClassCastException, and its body must stay in
     * step with the Bitmap overload.
     */
    @Override
    public void b(Object resource) {
        Bitmap resource2 = (Bitmap) resource;
        c_4.setImageBitmap(resource2);
        a.i.c.a.b_2 drawable = B.a(CourseItemAdapter.getContext(this.owner).getResources(), resource2);
        drawable.a(20.0f);
        this.blurredView.setImageDrawable(drawable);
    }
}

package app.ui.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import a.b.a.B;

import c.d.a.g.a.b_2;

/**
 * 圆弧头像
 */

public class RoundedTopicTarget extends b_2 {
    public final AppCompatImageView coverView;

    public final TopicAdapter2 adapter;

    public RoundedTopicTarget(TopicAdapter2 adapter, ImageView imageView, AppCompatImageView coverView) {
        super(imageView);
        this.adapter = adapter;
        this.coverView = coverView;
    }

    /**
     * Both overloads do the same work and must be kept in step. The result goes to coverView,
     * separate from the view passed to super.
     */
    @Override
    public void b(Bitmap resource) {
        c_4.setImageBitmap(resource);
        a.i.c.a.b_2 circularBitmapDrawable =
                B.a(TopicAdapter2.getFragment(adapter).E(), resource);
        circularBitmapDrawable.a(20.0f);
        coverView.setImageDrawable(circularBitmapDrawable);
    }

    @Override
    public void b(Object resource) {
        // The cast throws ClassCastException if anything but a Bitmap is delivered.
        Bitmap resource2 = (Bitmap) resource;
        c_4.setImageBitmap(resource2);
        a.i.c.a.b_2 circularBitmapDrawable =
                B.a(TopicAdapter2.getFragment(adapter).E(), resource2);
        circularBitmapDrawable.a(20.0f);
        coverView.setImageDrawable(circularBitmapDrawable);
    }
}

package app.ui.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import a.b.a.B;

import c.d.a.g.a.b_2;

/**
 * 圆弧头像
 */

public class RoundedCoverTarget extends b_2 {
    public final SubjectAdapter adapter;
    public final AppCompatImageView coverView;

    public RoundedCoverTarget(SubjectAdapter adapter, ImageView view, AppCompatImageView coverView) {
        super(view);
        this.adapter = adapter;
        this.coverView = coverView;
    }

    @Override
    public void b(Bitmap resource) {
        // Both overloads do the same work and must be kept in step. The result goes to coverView,
        // separate from the view passed to super.
        c_4.setImageBitmap(resource);
        a.i.c.a.b_2 circularBitmapDrawable =
                B.a(SubjectAdapter.getContext(adapter).getResources(), resource);
        circularBitmapDrawable.a(20.0f);
        coverView.setImageDrawable(circularBitmapDrawable);
    }

    @Override
    public void b(Object resource) {
        // The cast throws ClassCastException if anything but a Bitmap is delivered.
        Bitmap resource2 = (Bitmap) resource;
        c_4.setImageBitmap(resource2);
        a.i.c.a.b_2 circularBitmapDrawable =
                B.a(SubjectAdapter.getContext(adapter).getResources(), resource2);
        circularBitmapDrawable.a(20.0f);
        coverView.setImageDrawable(circularBitmapDrawable);
    }
}

package app.ui.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import c.d.a.g.a.b_2;

/**
 * Image target for CompletedAdapter rows. It builds a drawable from the loaded bitmap, using the
 * adapter context's resources, and puts it into imageView.
 */
public class RoundedAvatarTarget2 extends b_2 {
    public final CompletedAdapter parent;
    public final AppCompatImageView imageView;

    public RoundedAvatarTarget2(CompletedAdapter completedAdapter, ImageView imageView, AppCompatImageView appCompatImageView) {
        super(imageView);
        parent = completedAdapter;
        this.imageView = appCompatImageView;
    }

    @Override
    public void b(Bitmap resource) {
        c_4.setImageBitmap(resource);
        a.i.c.a.b_2 roundedBitmapDrawable = a.b.a.B.a(CompletedAdapter.getContext(parent).getResources(), resource);
        // Both overloads run the same steps with 20F.
        roundedBitmapDrawable.a(20.0F);
        imageView.setImageDrawable(roundedBitmapDrawable);
    }

    @Override
    public void b(Object resourceObj) {
        // A resource that is not a Bitmap throws a ClassCastException here.
        Bitmap resource = (Bitmap) resourceObj;
        c_4.setImageBitmap(resource);
        a.i.c.a.b_2 roundedBitmapDrawable = a.b.a.B.a(CompletedAdapter.getContext(parent).getResources(), resource);
        roundedBitmapDrawable.a(20.0F);
        imageView.setImageDrawable(roundedBitmapDrawable);
    }
}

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
public class CoverBlurTarget extends b_2 {
    public final NoticeListAdapter owner;
    public final AppCompatImageView blurredView;

    public CoverBlurTarget(NoticeListAdapter noticeListAdapter, ImageView imageView, AppCompatImageView appCompatImageView) {
        super(imageView);
        this.owner = noticeListAdapter;
        this.blurredView = appCompatImageView;
    }

    @Override
    public void b(Bitmap resource) {
        c_4.setImageBitmap(resource);
        a.i.c.a.b_2 drawable = B.a(NoticeListAdapter.getContext(this.owner).getResources(), resource);
        drawable.a(20.0f);
        this.blurredView.setImageDrawable(drawable);
    }

    /**
     * Untyped overload. A non-Bitmap value throws ClassCastException, and its body must match the
     * Bitmap overload.
     */
    @Override
    public void b(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        c_4.setImageBitmap(bitmap);
        a.i.c.a.b_2 drawable = B.a(NoticeListAdapter.getContext(this.owner).getResources(), bitmap);
        drawable.a(20.0f);
        this.blurredView.setImageDrawable(drawable);
    }
}

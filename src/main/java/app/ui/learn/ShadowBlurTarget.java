package app.ui.learn;

import android.graphics.Bitmap;
import android.widget.ImageView;

import c.d.a.g.a.b_2;

import a.b.a.B;

/**
 * Image target: c_4 always gets the bitmap. mImageShadow gets a B.a drawable with a(30.0f) only
 * while fragment.O() holds.
 */
public class ShadowBlurTarget extends b_2 {

    public final LearnVideoResponseCallback host;

    public ShadowBlurTarget(LearnVideoResponseCallback host, ImageView view) {
        super(view);
        this.host = host;
    }

    @Override
    public void b(Bitmap resource) {
        c_4.setImageBitmap(resource);
        if (host.fragment.O()) {
            a.i.c.a.b_2 roundedDrawable = B.a(host.fragment.E(), resource);
            roundedDrawable.a(30.0f);
            host.fragment.mImageShadow.setImageDrawable(roundedDrawable);
        }
    }

    /**
     * Same body as the Bitmap overload, so keep the two in step. A non-Bitmap resource throws
     * ClassCastException.
     */
    @Override
    public void b(Object resource) {
        c_4.setImageBitmap((Bitmap) resource);
        if (host.fragment.O()) {
            a.i.c.a.b_2 roundedDrawable = B.a(host.fragment.E(), (Bitmap) resource);
            roundedDrawable.a(30.0f);
            host.fragment.mImageShadow.setImageDrawable(roundedDrawable);
        }
    }
}

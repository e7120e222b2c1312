package app.ui.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import c.d.a.g.a.b_2;

public class BlurredBitmapTarget2 extends b_2 {


    public final CardAdapter fragment;
    public final AppCompatImageView blurredView;

    public BlurredBitmapTarget2(CardAdapter fragment, ImageView imageView, AppCompatImageView blurredView) {
        super(imageView);
        this.fragment = fragment;
        this.blurredView = blurredView;
    }

    /**
     * The same bitmap is shown in both views. blurredView gets it wrapped in a drawable built from
     * the adapter context's resources.
     */
    @Override
    public void b(Bitmap resource) {
        c_4.setImageBitmap(resource);
        a.i.c.a.b_2 circularBitmapDrawable =
                a.b.a.B.a(CardAdapter.getContext(fragment).getResources(), resource);
        circularBitmapDrawable.a(20.0F);
        blurredView.setImageDrawable(circularBitmapDrawable);
    }
}

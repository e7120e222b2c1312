package app.ui.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import c.d.a.g.a.b_2;

/**
 * Both b overloads run the same steps, so a change to one must be copied to the other.
 */
public class RoundedBitmapTarget extends b_2 {
    public final WareAdapter owner;
    public final ImageView imageView;

    /**
     * The view given to the superclass and imageView are separate parameters and may be different
     * views.
     */
    public RoundedBitmapTarget(WareAdapter owner, ImageView view, ImageView imageView) {
        super(view);
        this.owner = owner;
        this.imageView = imageView;
    }

    @Override
    public void b(Bitmap bitmap) {
        c_4.setImageBitmap(bitmap);
        a.i.c.a.b_2 create = a.b.a.B.a(WareAdapter.getActivity(owner).getResources(), bitmap);
        create.a(8.0f);
        imageView.setImageDrawable(create);
    }

    @Override
    public void b(Object resource) {
        Bitmap bitmap = (Bitmap) resource;
        c_4.setImageBitmap(bitmap);
        a.i.c.a.b_2 create = a.b.a.B.a(WareAdapter.getActivity(owner).getResources(), bitmap);
        create.a(8.0f);
        imageView.setImageDrawable(create);
    }
}

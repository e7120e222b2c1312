package app.ui.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import c.d.a.g.a.b_2;

/**
 * Image target for MessageAdapter rows. It builds a drawable from the loaded bitmap, using the
 * adapter context's resources, and puts it into imageView.
 */
public class RoundedCoverTarget2 extends b_2 {
    public final MessageAdapter parent;
    public final AppCompatImageView imageView;

    public RoundedCoverTarget2(MessageAdapter messageAdapter, ImageView messageCoverIv, AppCompatImageView appCompatImageView) {
        super(messageCoverIv);
        parent = messageAdapter;
        imageView = appCompatImageView;
    }

    @Override
    public void b(Bitmap resource) {
        c_4.setImageBitmap(resource);
        a.i.c.a.b_2 roundedBitmapDrawable = a.b.a.B.a(MessageAdapter.getContext(parent).getResources(), resource);
        // Both overloads run the same steps with 8F.
        roundedBitmapDrawable.a(8.0F);
        imageView.setImageDrawable(roundedBitmapDrawable);
    }

    @Override
    public void b(Object resourceObj) {
        // A resource that is not a Bitmap throws a ClassCastException here.
        Bitmap resource = (Bitmap) resourceObj;
        c_4.setImageBitmap(resource);
        a.i.c.a.b_2 roundedBitmapDrawable = a.b.a.B.a(MessageAdapter.getContext(parent).getResources(), resource);
        roundedBitmapDrawable.a(8.0F);
        imageView.setImageDrawable(roundedBitmapDrawable);
    }

}

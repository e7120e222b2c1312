package app.ui.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import c.d.a.g.a.b_2;

public class CardImageTarget extends b_2 {
    public final CourseCardAdapter owner;
    public final AppCompatImageView imageView;

    public CardImageTarget(CourseCardAdapter owner, ImageView view, AppCompatImageView imageView) {
        super(view);
        this.owner = owner;
        this.imageView = imageView;
    }

    @Override
    public void b(Bitmap bitmap) {
        // The raw bitmap goes on the constructor's view, and the drawable with 20.0F goes on
        // imageView. If both are one view, the drawable shows.
        this.c_4.setImageBitmap(bitmap);
        a.i.c.a.b_2 drawable = a.b.a.B.a(CourseCardAdapter.getContext(this.owner).getResources(), bitmap);
        drawable.a(20.0F);
        this.imageView.setImageDrawable(drawable);
    }
}

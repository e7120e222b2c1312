package app.ui.learn;

import android.graphics.Bitmap;
import android.widget.ImageView;

import a.i.c.a.RoundedBitmapDrawable;

import c.d.a.g.a.BitmapImageViewTarget;

/**
 * Glide target that first shows the plain bitmap, then replaces it with a 30-pixel rounded
 * drawable when the fragment's O() check passes.
 */
public class CourseImageTarget extends BitmapImageViewTarget {
    public final CourseInfoCallback callback;

    public CourseImageTarget(CourseInfoCallback outerCallback, ImageView imageView) {
        super(imageView);
        this.callback = outerCallback;
    }

    @Override
    public void b(Bitmap resource) {
        super.c_4.setImageBitmap(resource);
        if (this.callback.fragment.O()) {
            RoundedBitmapDrawable roundDrawable = a.b.a.B.a(this.callback.fragment.E(), resource);
            roundDrawable.a(30.0F);
            this.callback.fragment.mCourseImage.setImageDrawable(roundDrawable);
        }

    }
}

package teacher.list.adapter;

import a.b.a.B;
import a.i.c.a.b_2;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Built on each bind by CourseStatusAdapter, which passes the same avatar view as both the base
 * view and imageView.
 */
public class CourseStatusAvatarTarget extends c.d.a.g.a.b_2 {

    public final CourseStatusAdapter adapter;
    public final AppCompatImageView imageView;

    public CourseStatusAvatarTarget(CourseStatusAdapter adapter, ImageView view, AppCompatImageView imageView) {
        super(view);
        this.adapter = adapter;
        this.imageView = imageView;
    }

    @Override
    public void b(Bitmap resource) {
        // The raw bitmap goes on c_4 first. imageView then gets the B.a drawable, so when both are
        // one view, the drawable is what stays shown.
        c_4.setImageBitmap(resource);
        b_2 drawable = B.a(CourseStatusAdapter.getContext(adapter).getResources(), resource);
        drawable.a(20f);
        imageView.setImageDrawable(drawable);
    }
}

package teacher.list.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

/**
 * Built on each bind by CourseStatusAdapter, which passes the same avatar view as both the base
 * view and imageView.
 */
public class CourseStatusAvatarTarget extends BitmapImageViewTarget {

    public final CourseStatusAdapter adapter;
    public final AppCompatImageView imageView;

    public CourseStatusAvatarTarget(CourseStatusAdapter adapter, ImageView view, AppCompatImageView imageView) {
        super(view);
        this.adapter = adapter;
        this.imageView = imageView;
    }

    @Override
    protected void setResource(Bitmap resource) {
        // The raw bitmap goes on view first. imageView then gets the rounded drawable, so when both are
        // one view, the drawable is what stays shown.
        view.setImageBitmap(resource);
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(CourseStatusAdapter.getContext(adapter).getResources(), resource);
        drawable.setCornerRadius(20f);
        imageView.setImageDrawable(drawable);
    }
}

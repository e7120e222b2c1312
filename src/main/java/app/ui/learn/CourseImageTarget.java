/*
 * Glide bitmap target that first shows the loaded course icon as a plain bitmap. While the
 * fragment is still attached, it then swaps in a rounded copy on the fragment's course image view.
 */
package app.ui.learn;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

public class CourseImageTarget extends BitmapImageViewTarget {
    public final CourseInfoCallback callback;

    public CourseImageTarget(CourseInfoCallback outerCallback, ImageView imageView) {
        super(imageView);
        this.callback = outerCallback;
    }

    @Override
    protected void setResource(Bitmap resource) {
        super.view.setImageBitmap(resource);
        // Fragment.getResources throws when the fragment is detached, so after detach the rounded
        // swap is skipped and the plain bitmap stays.
        if (this.callback.fragment.isAdded()) {
            RoundedBitmapDrawable roundDrawable = RoundedBitmapDrawableFactory.create(this.callback.fragment.getResources(), resource);
            // The radius is in pixels: 30 on every screen density.
            roundDrawable.setCornerRadius(30.0F);
            this.callback.fragment.mCourseImage.setImageDrawable(roundDrawable);
        }

    }
}

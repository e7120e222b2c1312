/*
 * Glide target for the learn page's word image. It first shows the decoded bitmap as it is. If the
 * fragment is still attached, it then replaces it with a copy whose corners have a 30-pixel
 * radius.
 */
package app.ui.learn;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

import com.example.ins.ui.fragment.LearnFragment;

public class WordImageTarget extends BitmapImageViewTarget {
    public final LearnFragment fragment;

    public WordImageTarget(LearnFragment learnFragment, ImageView imageWords) {
        super(imageWords);
        this.fragment = learnFragment;
    }

    @Override
    protected void setResource(Bitmap newBitmap) {
        view.setImageBitmap(newBitmap);
        // getResources throws when the fragment is detached, so in that case the square bitmap
        // stays.
        if (fragment.isAdded()) {
            RoundedBitmapDrawable rvd =
                    RoundedBitmapDrawableFactory.create(fragment.getResources(), newBitmap);
            rvd.setCornerRadius(30.0F);
            // The rounded copy goes to fragment.mImageWords, not to the target's view, so both
            // must be the same ImageView.
            fragment.mImageWords.setImageDrawable(rvd);
        }
    }
}

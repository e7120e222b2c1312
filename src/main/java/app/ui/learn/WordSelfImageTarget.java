/*
 * Glide target for the self-study word image. It sets the plain bitmap first, then swaps in a copy
 * rounded to a 30-pixel corner radius when the fragment is attached.
 */
package app.ui.learn;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

import com.example.ins.ui.fragment.LearnFragment;

public class WordSelfImageTarget extends BitmapImageViewTarget {
    public final LearnFragment fragment;

    public WordSelfImageTarget(LearnFragment learnFragment, ImageView imageWordSelf) {
        super(imageWordSelf);
        this.fragment = learnFragment;
    }

    @Override
    protected void setResource(Bitmap newBitmap) {
        view.setImageBitmap(newBitmap);
        // Reading resources from a detached fragment throws, so the check skips rounding and keeps
        // the plain bitmap.
        if (fragment.isAdded()) {
            RoundedBitmapDrawable rvd =
                    RoundedBitmapDrawableFactory.create(fragment.getResources(), newBitmap);
            rvd.setCornerRadius(30.0F);
            // The rounded copy is written to fragment.mImageWordSelf rather than to view, so the
            // target should be built with that same ImageView.
            fragment.mImageWordSelf.setImageDrawable(rvd);
        }
    }
}

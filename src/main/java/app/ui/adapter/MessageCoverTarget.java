/*
 * Glide bitmap target that fills two views from one load. The tracked view gets the raw bitmap,
 * and a second AppCompatImageView gets a rounded copy built with the MessageAdapter's context
 * resources. The adapter is kept only to reach that context.
 */
package app.ui.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

/**
 * Image target for MessageAdapter rows. It builds a drawable from the loaded bitmap, using the
 * adapter context's resources, and puts it into imageView.
 */
public class MessageCoverTarget extends BitmapImageViewTarget {
    public final MessageAdapter parent;
    public final AppCompatImageView imageView;

    public MessageCoverTarget(MessageAdapter messageAdapter, ImageView messageCoverIv, AppCompatImageView appCompatImageView) {
        // Glide uses this view for sizing and for tagging the request. imageView is only written
        // to in setResource.
        super(messageCoverIv);
        parent = messageAdapter;
        imageView = appCompatImageView;
    }

    @Override
    protected void setResource(Bitmap resource) {
        // Overriding setResource replaces the default behaviour, so this line is what shows the
        // plain bitmap in the tracked view.
        view.setImageBitmap(resource);
        RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(MessageAdapter.getContext(parent).getResources(), resource);
        // The radius is in pixels on the drawable, not in dp, so it looks smaller on dense
        // screens.
        roundedBitmapDrawable.setCornerRadius(8.0F);
        imageView.setImageDrawable(roundedBitmapDrawable);
    }
}

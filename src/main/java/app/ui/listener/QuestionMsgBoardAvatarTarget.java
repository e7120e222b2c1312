/*
 * Glide bitmap target for the message-board screen. Each loaded bitmap goes into the target view
 * as it is. It is also wrapped in a RoundedBitmapDrawable with an 8-pixel corner radius and set on
 * the activity's mImageCourseIcon.
 */
package app.ui.listener;


import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.request.target.BitmapImageViewTarget;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.example.ins.ui.activity.QuestionMsgBoardActivity;

    public class QuestionMsgBoardAvatarTarget extends BitmapImageViewTarget {

        public final QuestionMsgBoardActivity activity;

        public QuestionMsgBoardAvatarTarget(QuestionMsgBoardActivity activity, ImageView view) {
            super(view);
            this.activity = activity;
        }

        /**
         * Glide calls this when the load finishes. The plain bitmap and the rounded copy land on
         * two different views unless the target view is mImageCourseIcon itself.
         */
        @Override
        protected void setResource(Bitmap bitmap) {
            this.view.setImageBitmap(bitmap);
            RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(this.activity.getResources(), bitmap);
            drawable.setCornerRadius(8.0F);
            this.activity.mImageCourseIcon.setImageDrawable(drawable);
        }

        /**
         * Does the same work for an untyped resource, which must be a Bitmap or the cast throws
         * ClassCastException.
         */
        public void b(Object resource) {
            Bitmap bitmap = (Bitmap) resource;
            this.view.setImageBitmap(bitmap);
            RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(this.activity.getResources(), bitmap);
            drawable.setCornerRadius(8.0F);
            this.activity.mImageCourseIcon.setImageDrawable(drawable);
        }
    }

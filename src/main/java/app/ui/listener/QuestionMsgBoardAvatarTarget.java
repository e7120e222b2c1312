package app.ui.listener;

import a.b.a.B;

import android.graphics.Bitmap;
import android.widget.ImageView;

import c.d.a.g.a.b_2;

import com.example.ins.ui.activity.QuestionMsgBoardActivity;

    public class QuestionMsgBoardAvatarTarget extends b_2 {

        public final QuestionMsgBoardActivity activity;

        public QuestionMsgBoardAvatarTarget(QuestionMsgBoardActivity activity, ImageView view) {
            super(view);
            this.activity = activity;
        }

        /**
         * Shows the bitmap in the bound view, and also in the activity's course icon through a
         * drawable built from it.
         */
        public void b(Bitmap bitmap) {
            this.c_4.setImageBitmap(bitmap);
            a.i.c.a.b_2 drawable = B.a(this.activity.getResources(), bitmap);
            drawable.a(8.0F);
            this.activity.mImageCourseIcon.setImageDrawable(drawable);
        }

        /**
         * This is the untyped overload. resource must be a Bitmap or the cast throws.
         */
        public void b(Object resource) {
            Bitmap bitmap = (Bitmap) resource;
            this.c_4.setImageBitmap(bitmap);
            a.i.c.a.b_2 drawable = B.a(this.activity.getResources(), bitmap);
            drawable.a(8.0F);
            this.activity.mImageCourseIcon.setImageDrawable(drawable);
        }
    }

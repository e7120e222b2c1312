/*
 * Handler that takes messages whose what is 1 and shows the Bitmap in msg.obj as the intro video's
 * thumbnail. Every message, including those, then goes to the default handling.
 */
package app.ui.listener;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.example.ins.ui.activity.CourseDetailActivity;

public class CourseVideoIntroHandler extends Handler {
    public final CourseDetailActivity activity;

    public CourseVideoIntroHandler(CourseDetailActivity courseDetailActivity) {
        this.activity = courseDetailActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            activity.mVideoCourseIntroduction.thumbImageView.setImageBitmap((Bitmap) msg.obj);
        }
        super.handleMessage(msg);
    }
}

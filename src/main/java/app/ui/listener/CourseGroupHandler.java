/*
 * Runs on the looper of the thread that builds it. For a message with what = 1 it sets the carried
 * Bitmap on the video course thumbnail; any other message code changes nothing here before the
 * base handler runs.
 */
package app.ui.listener;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.example.ins.ui.activity.CourseGroupActivity;

@SuppressLint("HandlerLeak")
public class CourseGroupHandler extends Handler {

    public final CourseGroupActivity activity;

    public CourseGroupHandler(CourseGroupActivity activity) {
        this.activity = activity;
    }

    public void handleMessage(Message message) {
        if (message.what == 1) {
            this.activity.mVideoCourse.thumbImageView.setImageBitmap((Bitmap) message.obj);
        }

        super.handleMessage(message);
    }
}

/*
 * Sets cover frames for the live course video as the player's thumbnail. VideoFrameLoader sends
 * them as messages with what 1 and the Bitmap in obj.
 */
package app.ui.listener;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.example.ins.ui.activity.LiveCourseDetailActivity;

/**
 * The no-argument Handler constructor binds to the looper of the thread that creates it, and
 * messages are handled on that thread.
 */
public class LiveCourseCoverHandler extends Handler {
    public final LiveCourseDetailActivity activity;

    public LiveCourseCoverHandler(LiveCourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // Messages whose what is not 1 fall through with no effect.
        switch (msg.what) {
            case 1:
                activity.mVideoCourse.thumbImageView.setImageBitmap((Bitmap) msg.obj);
                break;
        }
        super.handleMessage(msg);
    }
}

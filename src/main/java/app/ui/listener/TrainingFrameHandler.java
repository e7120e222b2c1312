/*
 * Receives the video frame bitmap posted by TrainingVideoFrameLoader and sets it as the training
 * video player's thumbnail.
 */
package app.ui.listener;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.example.ins.ui.activity.TrainingActivity;

public class TrainingFrameHandler extends Handler {
    public final TrainingActivity activity;

    public TrainingFrameHandler(TrainingActivity activity) {
        // The no-argument Handler constructor binds to the Looper of the thread that creates it,
        // so messages are handled there and not on the loader's thread.
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message m) {
        // 1 is the what value the loader sends; other messages get only the default handling.
        if (m.what == 1) {
            activity.mVideoTrainingResvalue.thumbImageView.setImageBitmap((Bitmap) m.obj);
        }
        super.handleMessage(m);
    }
}

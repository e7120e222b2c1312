/*
 * Handles messages for the video list screen. A message with arg1 1 carries the label list in obj,
 * which is stored on the activity before postPageLoad is called.
 */
package app.ui.listener;

import android.os.Handler;
import android.os.Message;

import com.example.ins.ui.activity.VideoListActivity;

import java.util.List;

public class VideoListMessageHandler extends Handler {
    public final VideoListActivity activity;

    public VideoListMessageHandler(VideoListActivity videoListActivity) {
        this.activity = videoListActivity;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        // Messages with any other arg1 value are ignored.
        if (message.arg1 == 1) {
            VideoListActivity.setLabels(this.activity, (List) message.obj);
            VideoListActivity.postPageLoad(this.activity);
        }
    }
}

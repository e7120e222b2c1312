/*
 * Extracts one frame from the video at videoUrl and, when a frame comes back, sends it to the
 * course detail activity's handler as a message with what 1 and the bitmap in obj.
 */
package app.ui.listener;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Message;

import com.example.ins.ui.activity.CourseDetailActivity;

import java.util.HashMap;

public class CourseDetailFrameTask implements Runnable {
    public final CourseDetailActivity activity;
    public final String videoUrl;

    public CourseDetailFrameTask(CourseDetailActivity courseDetailActivity, String str) {
        this.activity = courseDetailActivity;
        this.videoUrl = str;

    }

    @Override
    public void run() {
        Bitmap frameAtTime;
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        try {
            // An empty header map is passed, so the remote source is opened with no extra request
            // headers.
            mediaMetadataRetriever.setDataSource(this.videoUrl, new HashMap());
            // With no time argument the retriever picks a frame on its own; a null result means
            // nothing could be decoded, and then no message is sent.
            frameAtTime = mediaMetadataRetriever.getFrameAtTime();
            if (frameAtTime != null) {
                Message obtainMessage = CourseDetailActivity.getHandler(this.activity).obtainMessage();
                obtainMessage.what = 1;
                obtainMessage.obj = frameAtTime;
                CourseDetailActivity.getHandler(this.activity).sendMessage(obtainMessage);
            }
        } catch (IllegalArgumentException e2) {
            e2.printStackTrace();
        } catch (RuntimeException e3) {
            e3.printStackTrace();
        } finally {
            // The retriever is released on every path, including after a failure; an error during
            // release is logged rather than thrown.
            try {
                mediaMetadataRetriever.release();
            } catch (Exception e4) {
                e4.printStackTrace();
            }
        }
    }
}

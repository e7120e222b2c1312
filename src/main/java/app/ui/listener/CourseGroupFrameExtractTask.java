/*
 * Reads one frame from a course video URL and hands it to the activity's handler in a message with
 * what = 1, which CourseGroupHandler puts in the thumbnail. run() blocks while the retriever reads
 * the remote source, so it belongs on a background thread.
 */
package app.ui.listener;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Message;

import com.example.ins.ui.activity.CourseGroupActivity;

import java.util.HashMap;

public class CourseGroupFrameExtractTask implements Runnable {

    public final CourseGroupActivity activity;

    public final String videoUrl;

    public CourseGroupFrameExtractTask(CourseGroupActivity activity, String videoUrl) {
        this.activity = activity;
        this.videoUrl = videoUrl;
    }

    public void run() {
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();

        try {
            HashMap map = new HashMap();
            // The header map is empty, so the request carries no extra HTTP headers.
            mmr.setDataSource(this.videoUrl, map);
            Bitmap bitmap = mmr.getFrameAtTime();
            // A null frame sends no message, and the thumbnail keeps whatever it already showed.
            if (bitmap != null) {
                Message message = CourseGroupActivity.getHandler(activity).obtainMessage();
                message.what = 1;
                message.obj = bitmap;
                CourseGroupActivity.getHandler(this.activity).sendMessage(message);
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            // release() runs in finally, so the native retriever is freed after success and after
            // any caught failure; its own errors are only printed.
            try {
                mmr.release();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }
}

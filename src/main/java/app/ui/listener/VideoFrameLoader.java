/*
 * Reads one frame from the live course video URL and posts it to the activity's handler as the
 * cover thumbnail. Decoding a remote video can take long, and the work is packaged as a Runnable.
 * The retriever is always released in finally, even when setup or decoding throws.
 */
package app.ui.listener;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Message;

import com.example.ins.ui.activity.LiveCourseDetailActivity;

import java.util.HashMap;

public class VideoFrameLoader implements Runnable {
    public final LiveCourseDetailActivity activity;
    public final String videoUrl;

    public VideoFrameLoader(LiveCourseDetailActivity activity, String videoUrl) {
        this.activity = activity;
        this.videoUrl = videoUrl;
    }

    @Override
    public void run() {
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        try {
            // The empty header map selects the URL-with-headers overload, which lets the retriever
            // open remote HTTP sources.
            media.setDataSource(this.videoUrl, new HashMap<>());
            Bitmap bitmap = media.getFrameAtTime();
            if (bitmap != null) {
                Message message = LiveCourseDetailActivity.getHandler(activity).obtainMessage();
                // what 1 is the only message case LiveCourseCoverHandler acts on; a null frame
                // sends nothing, so the thumbnail stays unchanged.
                message.what = 1;
                message.obj = bitmap;
                LiveCourseDetailActivity.getHandler(activity).sendMessage(message);
            }
        } catch (IllegalArgumentException e2) {
            e2.printStackTrace();
        } catch (RuntimeException e3) {
            e3.printStackTrace();
        } finally {
            // release gets its own try so that an exception while releasing cannot escape run.
            try {
                media.release();
            } catch (Exception e4) {
                e4.printStackTrace();
            }
        }
    }
}

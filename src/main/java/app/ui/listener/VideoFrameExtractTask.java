/*
 * Runnable that extracts one frame from the community post's video and sends it to the activity's
 * handler. A MediaMetadataRetriever is opened on the video URL. If a frame comes back, it is
 * posted as a message with what 1 and the bitmap as obj. The retriever is then released whether or
 * not extraction worked.
 */
package app.ui.listener;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Message;

import com.example.ins.ui.activity.CommunityDetailActivity;

import java.io.IOException;
import java.util.HashMap;

public class VideoFrameExtractTask implements Runnable {
    public final CommunityDetailActivity activity;

    public VideoFrameExtractTask(CommunityDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            try {
                // The empty header map lets setDataSource read a network URL without extra request
                // headers.
                retriever.setDataSource(CommunityDetailActivity.getVideoUrl(activity), new HashMap<String, String>());
                // getFrameAtTime with no arguments returns a frame the platform picks, or null
                // when none can be decoded.
                Bitmap bitmap = retriever.getFrameAtTime();
                if (bitmap != null) {
                    Message msg = CommunityDetailActivity.getHandler(activity).obtainMessage();
                    // The activity's handler has to recognize what 1 as a frame message; no
                    // message is sent when the bitmap is null.
                    msg.what = 1;
                    msg.obj = bitmap;
                    CommunityDetailActivity.getHandler(activity).sendMessage(msg);
                }
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }

        } finally {
            try {
                // Release runs in finally so the retriever's resources are freed even when reading
                // the source fails.
                retriever.release();
            } catch (IOException | RuntimeException e) {
                e.printStackTrace();
            }
        }
    }
}

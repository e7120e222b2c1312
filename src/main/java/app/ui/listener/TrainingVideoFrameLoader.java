package app.ui.listener;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Message;

import com.example.ins.ui.activity.TrainingActivity;

import java.util.HashMap;

/**
 * Reads one frame from the training video URL and sends it to the activity's handler as message
 * what 1.
 */
public class TrainingVideoFrameLoader implements Runnable {
    public final TrainingActivity activity;

    public TrainingVideoFrameLoader(TrainingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        try {
            media.setDataSource(TrainingActivity.getVideoUrl(activity), new HashMap<String, String>());
            Bitmap bitmap = media.getFrameAtTime();
            // A null frame sends no message, so the displayed image stays as it was.
            if (bitmap != null) {
                Message m = TrainingActivity.getHandler(activity).obtainMessage();
                m.what = 1;
                m.obj = bitmap;
                TrainingActivity.getHandler(activity).sendMessage(m);
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            // Release runs in finally, so the retriever is freed after failures too. Its own
            // exception is only logged.
            try {
                media.release();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }

        }
    }

}

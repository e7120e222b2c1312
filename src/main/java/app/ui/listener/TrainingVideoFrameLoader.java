/*
 * Extracts a preview frame from the training video at activity.videoUrl and hands it to the
 * activity's handler as a what 1 message, so the thumbnail is set on the handler's thread.
 */
package app.ui.listener;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Message;

import com.example.ins.ui.activity.TrainingActivity;

import java.io.IOException;
import java.util.HashMap;

public class TrainingVideoFrameLoader implements Runnable {
    public final TrainingActivity activity;

    public TrainingVideoFrameLoader(TrainingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        try {
            media.setDataSource(activity.videoUrl, new HashMap<String, String>());
            // The no-argument getFrameAtTime lets the retriever pick a representative frame; a
            // null result sends nothing and the thumbnail stays as it was.
            Bitmap bitmap = media.getFrameAtTime();
            if (bitmap != null) {
                Message m = activity.handler.obtainMessage();
                m.what = 1;
                m.obj = bitmap;
                activity.handler.sendMessage(m);
            }
        } catch (IllegalArgumentException e) {
            // IllegalArgumentException is caught ahead of RuntimeException, its superclass,
            // because the reverse order would not compile.
            e.printStackTrace();
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            try {
                // Released in finally so the retriever's resources are freed on success and
                // failure alike.
                media.release();
            } catch (IOException | RuntimeException e) {
                e.printStackTrace();
            }

        }
    }

}

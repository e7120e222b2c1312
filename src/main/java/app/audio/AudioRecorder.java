/*
 * Captures one microphone clip at a time into a new cache file, as AAC in an MPEG-4 container.
 * start sets up and begins the MediaRecorder, then updateView reports loudness and elapsed time
 * every UPDATE_MILLIS on the main looper. stop cancels those reports, stops and releases the
 * recorder, and passes the path to the listener. The recorder field is the recording flag that
 * both updateView and stop check.
 */
package app.audio;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import common.util.AppUtils;

import java.io.File;
import java.io.IOException;

/**
 * Records a voice clip to a file in the app's cache, reporting the loudness and the time recorded
 * while it runs, and the file once it stops.
 */
public class AudioRecorder {
    private static final long UPDATE_MILLIS = 100;

    public interface RecorderListener {
        /**
         * @param db     loudness in decibels, 0 for silence
         * @param millis time recorded so far
         */
        void onProgress(double db, long millis);

        void onRecorded(String path);
    }

    public RecorderListener listener;
    /**
     * Bound to the main looper, so every posted updateView, and with it onProgress, runs on the
     * main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable update = new ViewUpdateRunnable(this);
    private MediaRecorder recorder;
    private String path;
    private long startTime;

    public void start() {
        Context context = AppUtils.getApp();
        path = new File(context.getCacheDir(), "record_" + System.currentTimeMillis() + ".m4a").getAbsolutePath();
        recorder = new MediaRecorder();
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        recorder.setOutputFile(path);
        try {
            recorder.prepare();
        } catch (IOException e) {
            // After a failed prepare the recorder stays null, so stop and updateView return at
            // once and no callback fires.
            recorder.release();
            recorder = null;
            return;
        }
        recorder.start();
        startTime = SystemClock.elapsedRealtime();
        updateView();
    }

    public void stop() {
        if (recorder == null) {
            return;
        }
        handler.removeCallbacks(update);
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // Stopped before any audio came in: there is no clip.
            new File(path).delete();
            path = null;
        }
        recorder.release();
        recorder = null;
        if (path != null && listener != null) {
            listener.onRecorded(path);
        }
    }

    /**
     * Reports the current loudness and time, and again every 100 ms while recording.
     */
    public void updateView() {
        if (recorder == null) {
            return;
        }
        int amplitude = recorder.getMaxAmplitude();
        // getMaxAmplitude gives the peak since its last call, so each report covers about one
        // interval; e.g. 32767 gives 20 * log10(32767) ≈ 90.3, while 0 or 1 give 0.
        double db = amplitude > 1 ? 20 * Math.log10(amplitude) : 0;
        if (listener != null) {
            listener.onProgress(db, SystemClock.elapsedRealtime() - startTime);
        }
        if (recorder != null) {
            handler.postDelayed(update, UPDATE_MILLIS);
        }
    }
}

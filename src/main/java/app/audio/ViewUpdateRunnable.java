/*
 * Wraps a call to AudioRecorder.updateView in a Runnable so it can be scheduled or posted.
 */
package app.audio;

public class ViewUpdateRunnable implements Runnable {

    public final AudioRecorder mRecorder;

    public ViewUpdateRunnable(AudioRecorder recorder) {
        mRecorder = recorder;
    }

    @Override
    public void run() {
        mRecorder.updateView();
    }
}

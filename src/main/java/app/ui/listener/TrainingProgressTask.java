/*
 * Updates the seek bar and elapsed-time label from the media player's current position, then
 * queues activity.progressUpdater again on the activity's handler one second later.
 */
package app.ui.listener;

import com.example.ins.ui.activity.TrainingActivity;

public class TrainingProgressTask implements Runnable {
    public final TrainingActivity activity;

    public TrainingProgressTask(TrainingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.mSeekBar.setProgress(activity.mediaPlayer.getCurrentPosition());
        activity.mCurrentTime.setText((CharSequence) activity.timeFormat.format(Integer.valueOf(activity.mediaPlayer.getCurrentPosition())));
        activity.handler.postDelayed(activity.progressUpdater, 1000L);
    }
}

/*
 * Runnable posted by ProgressTimerTask; it updates the current-time label with the player's
 * position, formatted by the fragment's timeFormat.
 */
package app.ui.learn;

import com.example.ins.ui.fragment.LevelTestFragment;

public class LevelTestProgressTask implements Runnable {
    public final ProgressTimerTask timerTask;

    public LevelTestProgressTask(ProgressTimerTask outerTimerTask) {
        this.timerTask = outerTimerTask;
    }

    @Override
    public void run() {
        try {
            timerTask.outer.fragment.mTvCurrentTime.setText(""+ timerTask.outer.fragment.timeFormat.format(LevelTestFragment.getMediaPlayer(timerTask.outer.fragment).getCurrentPosition()));
        } catch (Exception e) {
            // A failure to read or format the position skips this one update; the next timer tick
            // tries again.
            e.printStackTrace();
        }

    }
}

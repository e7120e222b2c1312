/*
 * Timer task run on each tick. While the user is not seeking, it moves the seek bar to the
 * player's current position and posts the label update to the fragment's handler.
 */
package app.ui.learn;

import com.example.ins.ui.fragment.LevelTestFragment;

import java.util.TimerTask;

public class ProgressTimerTask extends TimerTask {
    public final LevelTestPlayClickListener outer;

    /**
     * One runnable is created per task and posted again on each tick.
     */
    public Runnable progressTask = new LevelTestProgressTask(this);

    public ProgressTimerTask(LevelTestPlayClickListener outerListener) {
        this.outer = outerListener;
    }

    @Override
    public void run() {
        if(!LevelTestFragment.isSeeking(outer.fragment)) {
            outer.fragment.mSeekbar.setProgress(LevelTestFragment.getMediaPlayer(outer.fragment).getCurrentPosition());
            LevelTestFragment.getHandler(outer.fragment).post(progressTask);
        }

    }
}

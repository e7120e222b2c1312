/*
 * Keeps the TrainingActivity's shared mediaPlayer in step with its seek bar, seeking only on
 * changes the user makes.
 */
package app.ui.listener;

import android.widget.SeekBar;

import com.example.ins.ui.activity.TrainingActivity;

/**
 * Moves the training audio to where the user drags its seek bar (both in milliseconds).
 */
public class TrainingSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final TrainingActivity activity;

    public TrainingSeekBarListener(TrainingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The fromUser check skips progress set from code, which would otherwise seek the player
        // again.
        if (fromUser) {
            activity.mediaPlayer.seekTo(progress);
        }
    }

    /**
     * Dragging needs no start or stop handling, since every user change already seeks.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}

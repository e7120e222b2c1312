/*
 * Only the finger-up event acts, so dragging does not seek on every progress change. The player is
 * looked up from the adapter at that moment.
 */
package app.ui.adapter;

import android.widget.SeekBar;

/**
 * Seeks the audio row's player of a LiveWareAdapter to where the user lets go of its seek bar (the
 * bar runs in milliseconds).
 */
public class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final LiveWareAdapter adapter;

    public SeekBarListener(LiveWareAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Progress goes straight to seekTo, so the bar's max must be set in the same millisecond
        // unit as the player's duration.
        LiveWareAdapter.getPlayer(adapter).seekTo(seekBar.getProgress());
    }
}

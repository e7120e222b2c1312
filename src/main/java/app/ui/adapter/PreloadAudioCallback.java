/*
 * Used where an AudioLoadCallback is required, so an audio load runs with no reaction to its
 * success or completion.
 */
package app.ui.adapter;

import app.audio.AudioLoadCallback;

/** Audio callback that ignores both results. */
public class PreloadAudioCallback implements AudioLoadCallback {

    /**
     * Both callbacks are empty and the task argument is not kept.
     */
    public PreloadAudioCallback(PreloadTask task) {
    }

    @Override
    public void onPlaybackCompleted() {
    }

    @Override
    public void success() {
    }
}

/*
 * Implements the audio load callback with empty bodies, so neither a finished load nor the end of
 * playback triggers anything.
 */
package app.ui.listener;

import app.audio.AudioLoadCallback;

public class NoOpCallback implements AudioLoadCallback {
    public NoOpCallback(LearnWordSpeakRunnable listener) {
    }

    @Override
    public void success() {
    }

    @Override
    public void onPlaybackCompleted() {
    }
}

/*
 * Audio load callback used when synthesized speech is played; its success and completion handlers
 * do nothing.
 */
package app.ui.adapter;

import app.audio.AudioLoadCallback;

public class PlaybackCallback implements AudioLoadCallback {
    public PlaybackCallback(TtsResultRunnable ttsResultRunnable) {

    }

    @Override
    public void success() {

    }

    @Override
    public void onPlaybackCompleted() {

    }
}

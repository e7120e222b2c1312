/*
 * Audio load callback for PlayVoiceTask; both hooks are empty and the task is not stored.
 */
package app.speech;

import app.audio.AudioLoadCallback;

public class PlayCallback implements AudioLoadCallback {

    public PlayCallback(final PlayVoiceTask task) {
    }

    @Override
    public void success() {
    }

    @Override
    public void onPlaybackCompleted() {

    }
}

/*
 * Audio load callback for VoiceTask; both hooks are empty and the task is not stored.
 */
package app.speech;

import app.audio.AudioLoadCallback;

public class VoiceCallback implements AudioLoadCallback {

    public VoiceCallback(final VoiceTask task) {
    }

    @Override
    public void success() {
    }

    @Override
    public void onPlaybackCompleted() {

    }
}

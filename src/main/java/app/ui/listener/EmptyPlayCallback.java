/*
 * Audio load callback whose completion and success handlers do nothing; used where playback needs
 * no follow-up.
 */
package app.ui.listener;

import app.audio.AudioLoadCallback;

public class EmptyPlayCallback implements AudioLoadCallback {
    public EmptyPlayCallback(SpeechFileRunnable runnable) {
    }

    @Override
    public void onPlaybackCompleted() {
    }

    @Override
    public void success() {
    }
}

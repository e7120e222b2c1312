/*
 * Audio load callback whose constructor argument and both notifications are ignored.
 */
package app.ui.listener;

import app.audio.AudioLoadCallback;

public class TtsPlayCallback implements AudioLoadCallback {
    public TtsPlayCallback(TtsSpeechRunnable ttsSpeechRunnable) {
    }

    @Override
    public void success() {

    }

    @Override
    public void onPlaybackCompleted() {

    }
}

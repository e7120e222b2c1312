/*
 * Audio load callback whose two hooks do nothing; the task passed in is not kept.
 */
package app.speech;

import app.audio.AudioLoadCallback;

public class EmptyCallback implements AudioLoadCallback {

    public EmptyCallback(final SpeechResultTask t) {
    }

    @Override
    public void success() {

    }

    @Override
    public void onPlaybackCompleted() {

    }
}

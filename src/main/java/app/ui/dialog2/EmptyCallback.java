/*
 * Audio load callback that ignores both success and playback completion. SubmitTask uses it so
 * playback reports to nothing.
 */
package app.ui.dialog2;

import app.audio.AudioLoadCallback;

public class EmptyCallback implements AudioLoadCallback {
    public EmptyCallback(SubmitTask task) {
    }

    @Override
    public void success() {
    }

    @Override
    public void onPlaybackCompleted() {
    }
}

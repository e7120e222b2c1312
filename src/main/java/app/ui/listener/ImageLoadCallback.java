/*
 * Audio-load callback that TtsResultRunnable hands to AppUtils.playAudio. Both notifications are
 * ignored.
 */
package app.ui.listener;

import app.audio.AudioLoadCallback;

public class ImageLoadCallback implements AudioLoadCallback {
    public ImageLoadCallback(TtsResultRunnable ttsResultRunnable) {
    }

    @Override
    public void success() {

    }

    @Override
    public void onPlaybackCompleted() {

    }
}

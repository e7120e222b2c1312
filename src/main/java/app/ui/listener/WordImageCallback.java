/*
 * Audio-load callback that WordImageLoadRunnable gives to AppUtils.playAudio. Success and
 * completion both do nothing.
 */
package app.ui.listener;

import app.audio.AudioLoadCallback;

public class WordImageCallback implements AudioLoadCallback {
    public WordImageCallback(WordImageLoadRunnable wordImageLoadRunnable) {
    }

    @Override
    public void success() {

    }

    @Override
    public void onPlaybackCompleted() {

    }
}

/*
 * Audio-load callback that WordDeleteTask passes to AppUtils.playAudio. Its success and
 * playback-completed methods both have empty bodies.
 */
package app.ui.listener;

import app.audio.AudioLoadCallback;

public class WordDeleteCallback implements AudioLoadCallback {
    public WordDeleteCallback(final WordDeleteTask task) {
    }

    @Override
    public void success() {
    }

    @Override
    public void onPlaybackCompleted() {
    }
}

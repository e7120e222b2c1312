/*
 * Receives the load-success and playback-completion events for a word's audio and does nothing
 * with either.
 */
package app.ui.listener;

import app.audio.AudioLoadCallback;

public class MyWordsCallback implements AudioLoadCallback {
    public MyWordsCallback(MyWordsLoadTask myWordsLoadTask) {
    }

    @Override
    public void success() {

    }

    @Override
    public void onPlaybackCompleted() {

    }
}

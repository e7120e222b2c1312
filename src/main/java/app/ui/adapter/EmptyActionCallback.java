/*
 * Audio callback that ignores both load success and playback completion; the constructor argument
 * is not kept.
 */
package app.ui.adapter;

import app.audio.AudioLoadCallback;

public class EmptyActionCallback implements AudioLoadCallback {

    public EmptyActionCallback(WordSyncTask task) {

    }

    @Override
    public void success() {

    }

    @Override
    public void onPlaybackCompleted() {

    }
}

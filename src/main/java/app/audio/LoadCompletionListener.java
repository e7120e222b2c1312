/*
 * Passes the shared player's completion event to the callback of the AudioLoadTask that set it,
 * and does nothing when that task has no callback.
 */
package app.audio;

import android.media.MediaPlayer;

public class LoadCompletionListener implements MediaPlayer.OnCompletionListener {
    public final AudioLoadTask loader;

    public LoadCompletionListener(AudioLoadTask loader) {
        this.loader = loader;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (AudioLoadTask.getCallback(loader) != null) {
            AudioLoadTask.getCallback(loader).onPlaybackCompleted();
        }
    }
}

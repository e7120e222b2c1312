package app.ui.adapter;

import app.audio.AudioPlaylistListener;

/**
 * Receives playlist state changes and does nothing with them.
 */
public class PlaybackListener implements AudioPlaylistListener {
    public PlaybackListener(PlayClickListener playClickListener) {
    }

    public void onPlaybackEvent(int state, int index, int time) {
    }
}

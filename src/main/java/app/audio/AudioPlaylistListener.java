package app.audio;

/**
 * Receives the playlist player's state changes.
 */
public interface AudioPlaylistListener {
    void onPlaybackEvent(int state, int index, int time);
}

package app.audio;

/**
 * Marker type; listeners are cast to PlaybackListener before events are sent.
 */
public interface AudioPlaylistListener { }

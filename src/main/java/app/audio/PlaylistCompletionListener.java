/*
 * Moves a playlist forward after each track. It releases the finished player, advances
 * AudioPlaylistPlayer.index, and either reports the next index and plays that entry, or reports
 * the playlist size when the list is finished.
 */
package app.audio;

import android.content.Context;
import android.media.MediaPlayer;


public final class PlaylistCompletionListener implements MediaPlayer.OnCompletionListener {
    public final Context mContext;

    public PlaylistCompletionListener(Context context) {
        mContext = context;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (mp != null) {
            mp.stop();
            mp.release();
        }
        // Cleared so that AudioPlaylistPlayer.stop finds no player to stop after this track has
        // been released.
        AudioPlaylistPlayer.player = null;

        if (AudioPlaylistPlayer.playlist != null) {

            AudioPlaylistPlayer.index++;
            // Example: with 3 entries and index 2, index becomes 3, which is not less than 3, so
            // the final event is sent with size 3.
            if (AudioPlaylistPlayer.index < AudioPlaylistPlayer.playlist.size()) {
                AudioPlaylistPlayer.listener.onPlaybackEvent(1, 4, AudioPlaylistPlayer.index);
                AudioPlaylistPlayer.play(mContext, AudioPlaylistPlayer.playlist.get(AudioPlaylistPlayer.index));
            } else {
                // 最后一个播放完毕
                if (AudioPlaylistPlayer.listener != null) {
                    int size = AudioPlaylistPlayer.playlist.size();
                    AudioPlaylistPlayer.listener.onPlaybackEvent(1, 3, size);
                }
            }
        }
    }
}

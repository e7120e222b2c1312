/*
 * Plays one audio URI at a time through static state that it shares with
 * PlaylistCompletionListener. After play starts a track, that listener releases the finished
 * player, moves index forward and calls play again for the next entry in playlist. stop ends
 * playback early, resets index to 0 and reports to listener.
 */
package app.audio;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;


import java.io.IOException;
import java.util.ArrayList;

public class AudioPlaylistPlayer {
    public static AudioPlaylistListener listener;
    public static ArrayList<String> playlist;
    public static int index;
    public static MediaPlayer player;

    public static void play(Context context, String mp3path) {
        // MediaPlayer.create returns an already prepared player, or null when it cannot load the
        // URI; on null, play returns without starting anything.
        player = MediaPlayer.create(context, Uri.parse(mp3path));
        if (player == null) {
            return;
        }
        try {
            // On an already prepared player this can throw IllegalStateException, which is caught,
            // so start below still runs.
            player.prepare();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        player.start();
        player.setOnCompletionListener(new PlaylistCompletionListener(context));
    }

    public static void stop() {
        //用户主动停止，不触发complete
        if (player != null && player.isPlaying()) {
            player.stop();
            player.release();
            player = null;

            if (playlist != null) {
                // With a playlist active, the listener gets state 1 and is then cleared, so the
                // state-0 event below fires only when no playlist was set.
                if (listener != null) {
                    listener.onPlaybackEvent(1, 2, -1);
                    listener = null;
                }
                playlist = null;
            }
            index = 0;
            if (listener != null) {
                listener.onPlaybackEvent(0, 2, -1);
            }
        }
    }
}

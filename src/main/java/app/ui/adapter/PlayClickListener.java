/*
 * Starts playlist playback from WareDetailAdapter's activity: on click it installs a
 * PlaybackListener, points the player's static playlist at the stored list with index 0, sends one
 * event to the listener, and plays the first entry. AudioPlaylistPlayer's fields are static, so
 * this replaces any playlist set before.
 */
package app.ui.adapter;

import android.view.View;

import app.audio.AudioPlaylistListener;
import app.audio.AudioPlaylistPlayer;

import com.example.ins.ui.activity.WareActivity;

import java.util.ArrayList;

public class PlayClickListener implements View.OnClickListener {
    public final WareDetailAdapter host;
    public final ArrayList playlist;

    public PlayClickListener(WareDetailAdapter wa, ArrayList list) {
        this.host = wa;
        this.playlist = list;
    }

    @Override
    public void onClick(View view) {
        WareActivity activity = WareDetailAdapter.getActivity(host);
        AudioPlaylistListener playbackListener = new PlaybackListener(this);
        ArrayList arrayList = this.playlist;
        // A null or empty list does nothing, and the listener is not installed either.
        if (arrayList != null && arrayList.size() != 0 && arrayList.size() > 0) {
            AudioPlaylistPlayer.listener = playbackListener;
            AudioPlaylistPlayer.playlist = new ArrayList<>();
            AudioPlaylistPlayer.playlist = arrayList;
            AudioPlaylistPlayer.index = 0;
            AudioPlaylistListener listener = AudioPlaylistPlayer.listener;
            if (listener != null) {
                listener.onPlaybackEvent(1, 0, 0);
            }
            AudioPlaylistPlayer.play(activity, AudioPlaylistPlayer.playlist.get(AudioPlaylistPlayer.index));
        }
    }
}

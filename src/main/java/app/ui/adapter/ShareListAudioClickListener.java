/*
 * Play and pause toggle for one audio item in a ShareListAdapter row. All rows share a single
 * MediaPlayer field on the adapter. When that player is not playing, the listener reuses it only
 * if it created that player itself; otherwise it releases it and installs a new one for its own
 * URL. A tap while playing pauses whatever player the adapter holds, even one started by another
 * row. The button's left drawable then shows the pause or play icon.
 */
package app.ui.adapter;

import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.example.ins.R;
import common.util.AppUtils;

//音频播放
public class ShareListAudioClickListener implements View.OnClickListener {

    public final String audioUrl;
    public final AppCompatTextView button;
    public final ShareListAdapter host;
    // The player this listener last created for audioUrl, so a paused or finished one is started again.
    private MediaPlayer lastPlayer;

    public ShareListAudioClickListener(ShareListAdapter host, String audioUrl, AppCompatTextView button) {
        this.host = host;
        this.audioUrl = audioUrl;
        this.button = button;
    }

    @Override
    public void onClick(View view) {
        // getPlayer must not return null here. Starting installs a new player first unless the
        // adapter holds the one this listener created, so playing after a pause resumes it.
        if (!host.mediaPlayer.isPlaying()) {
            if (host.mediaPlayer != lastPlayer) {
                // The old player is released before its reference is overwritten. Any other
                // listener whose lastPlayer pointed to it will then see a mismatch and create a
                // new one.
                host.mediaPlayer.release();
                // createMediaPlayer must return a player ready to start, because start follows
                // with no prepare step.
                host.mediaPlayer = AppUtils.createMediaPlayer(ShareListAdapter.getContext(host), audioUrl);
                lastPlayer = host.mediaPlayer;
            }
            host.mediaPlayer.start();
            Drawable icon = ShareListAdapter.getContext(host).getResources().getDrawable(R.mipmap.icon_pouse);
            // setCompoundDrawables draws nothing unless the drawable has bounds set.
            icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
            button.setCompoundDrawables(icon, null, null, null);
        } else {
            // The player is only paused, not released, so the next tap from the same row resumes
            // it from where it stopped.
            host.mediaPlayer.pause();
            // The same bounds step as above, this time for the play icon.
            Drawable icon = ShareListAdapter.getContext(host).getResources().getDrawable(R.mipmap.icon_play);
            icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
            button.setCompoundDrawables(icon, null, null, null);
        }
    }
}

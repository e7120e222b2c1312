/*
 * Plays or pauses one comment's audio clip through the single MediaPlayer held by
 * CommentListAdapter, which all rows share through its static getter and setter. A click while
 * that player is idle starts it. Before starting, it swaps in a fresh player for audioUrl unless
 * the shared one is the player this listener created last. A click while the player is playing
 * pauses it and shows the paused icon.
 */
package app.ui.adapter;

import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.example.ins.R;
import common.util.AppUtils;

public class AudioToggleClick implements View.OnClickListener {

    public final CommentListAdapter owner;
    public final AppCompatTextView icon;
    public final String audioUrl;
    // The player this listener last created for audioUrl, so a paused or finished one is started again.
    private MediaPlayer lastPlayer;

    public AudioToggleClick(CommentListAdapter owner, String audioUrl, AppCompatTextView icon) {
        this.owner = owner;
        this.audioUrl = audioUrl;
        this.icon = icon;
    }

    @Override
    public void onClick(View v) {
        // The check is on the shared player, so a click here while another row's clip is playing
        // pauses that clip.
        if (!CommentListAdapter.getMediaPlayer(owner).isPlaying()) {
            if (CommentListAdapter.getMediaPlayer(owner) != lastPlayer) {
                // The old player is released before it is replaced, which frees its native
                // resources. lastPlayer then lets a later click resume this player from where it
                // paused.
                CommentListAdapter.getMediaPlayer(owner).release();
                CommentListAdapter.setMediaPlayer(owner, AppUtils.createMediaPlayer(CommentListAdapter.getContext(owner), audioUrl));
                lastPlayer = CommentListAdapter.getMediaPlayer(owner);
            }
            CommentListAdapter.getMediaPlayer(owner).start();
            Drawable startTime_icon = CommentListAdapter.getContext(owner).getResources().getDrawable(R.drawable.material_startTime_icon);
            startTime_icon.setBounds(0, 0, startTime_icon.getMinimumWidth(), startTime_icon.getMinimumHeight());
            icon.setCompoundDrawables(startTime_icon, null, null, null);
        } else {
            CommentListAdapter.getMediaPlayer(owner).pause();
            Drawable startTime_icon = CommentListAdapter.getContext(owner).getResources().getDrawable(R.drawable.material_startTime_icon1);
            startTime_icon.setBounds(0, 0, startTime_icon.getMinimumWidth(), startTime_icon.getMinimumHeight());
            icon.setCompoundDrawables(startTime_icon, null, null, null);
        }
    }
}

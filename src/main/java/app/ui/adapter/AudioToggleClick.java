package app.ui.adapter;

import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.example.ins.R;
import common.util.AppUtils;

/**
 * Play/pause toggle for one audio row. The player is held on the adapter, so all rows share it.
 */
public class AudioToggleClick implements View.OnClickListener {

    public final FeedAdapter2 owner;
    public final AppCompatTextView icon;
    public final String audioUrl;
    // The player this listener last created for audioUrl, so a paused or finished one is started again.
    private MediaPlayer lastPlayer;

    public AudioToggleClick(FeedAdapter2 owner, String audioUrl, AppCompatTextView icon) {
        this.owner = owner;
        this.audioUrl = audioUrl;
        this.icon = icon;
    }

    @Override
    public void onClick(View v) {
        // The adapter's player must already exist before the first click, since isPlaying is
        // called on it.
        if (!FeedAdapter2.getMediaPlayer(owner).isPlaying()) {
            if (FeedAdapter2.getMediaPlayer(owner) != lastPlayer) {
                FeedAdapter2.getMediaPlayer(owner).release();
                FeedAdapter2.setMediaPlayer(owner, AppUtils.createMediaPlayer(FeedAdapter2.getContext(owner), audioUrl));
                lastPlayer = FeedAdapter2.getMediaPlayer(owner);
            }
            FeedAdapter2.getMediaPlayer(owner).start();
            Drawable startTime_icon = FeedAdapter2.getContext(owner).getResources().getDrawable(R.drawable.material_startTime_icon);
            // setCompoundDrawables draws nothing without bounds, so they are set to the drawable's
            // own size.
            startTime_icon.setBounds(0, 0, startTime_icon.getMinimumWidth(), startTime_icon.getMinimumHeight());
            icon.setCompoundDrawables(startTime_icon, null, null, null);
        } else {
            FeedAdapter2.getMediaPlayer(owner).pause();
            Drawable startTime_icon = FeedAdapter2.getContext(owner).getResources().getDrawable(R.drawable.material_startTime_icon1);
            startTime_icon.setBounds(0, 0, startTime_icon.getMinimumWidth(), startTime_icon.getMinimumHeight());
            icon.setCompoundDrawables(startTime_icon, null, null, null);
        }
    }
}

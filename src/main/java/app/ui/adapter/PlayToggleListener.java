package app.ui.adapter;

import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import common.util.AppUtils;

/**
 * Click listener for the audio play/pause toggle button.
 *
 * <p>Creates a new MediaPlayer (or resumes the one it created) and starts it
 * when nothing is playing, otherwise pauses the current one. Updates the drawable on the play
 * button accordingly.</p>
 */
public class PlayToggleListener implements View.OnClickListener {

    public final TopicPostAdapter owner;
    public final String audioUrl;
    public final AppCompatTextView playButton;
    // The player this listener last created for audioUrl, so a paused or finished one is started again.
    private MediaPlayer lastPlayer;

    public PlayToggleListener(TopicPostAdapter owner, String audioUrl,
                              AppCompatTextView playButton) {
        this.owner = owner;
        this.audioUrl = audioUrl;
        this.playButton = playButton;
    }

    @Override
    public void onClick(View v) {
        // A start stores a new player from AppUtils.createMediaPlayer unless the stored one is the player this
        // listener created, which is resumed. A stored player must already exist before the first click, or
        // isPlaying throws.
        if (!TopicPostAdapter.getMediaPlayer(owner).isPlaying()) {
            if (TopicPostAdapter.getMediaPlayer(owner) != lastPlayer) {
                TopicPostAdapter.getMediaPlayer(owner).release();
                TopicPostAdapter.setMediaPlayer(owner,
                        AppUtils.createMediaPlayer(
                                TopicPostAdapter.getContext(owner), audioUrl));
                lastPlayer = TopicPostAdapter.getMediaPlayer(owner);
            }
            TopicPostAdapter.getMediaPlayer(owner).start();

            Drawable drawable = TopicPostAdapter.getContext(owner)
                    .getResources()
                    .getDrawable(2131558406);
            // setCompoundDrawables draws using the drawable's own bounds, so bounds are set to its
            // minimum size first. Without them the icon does not show.
            drawable.setBounds(0, 0,
                    drawable.getMinimumWidth(), drawable.getMinimumHeight());
            // The icon is placed on the left and the other three sides are cleared.
            playButton.setCompoundDrawables(drawable, null, null, null);
        } else {
            TopicPostAdapter.getMediaPlayer(owner).pause();

            Drawable drawable = TopicPostAdapter.getContext(owner)
                    .getResources()
                    .getDrawable(2131558407);
            drawable.setBounds(0, 0,
                    drawable.getMinimumWidth(), drawable.getMinimumHeight());
            playButton.setCompoundDrawables(drawable, null, null, null);
        }
    }
}

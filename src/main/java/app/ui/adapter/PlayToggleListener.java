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

    public final PostAdapter2 owner;
    public final String audioUrl;
    public final AppCompatTextView playButton;
    // The player this listener last created for audioUrl, so a paused or finished one is started again.
    private MediaPlayer lastPlayer;

    public PlayToggleListener(PostAdapter2 owner, String audioUrl,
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
        if (!PostAdapter2.getMediaPlayer(owner).isPlaying()) {
            if (PostAdapter2.getMediaPlayer(owner) != lastPlayer) {
                PostAdapter2.getMediaPlayer(owner).release();
                PostAdapter2.setMediaPlayer(owner,
                        AppUtils.createMediaPlayer(
                                PostAdapter2.getContext(owner), audioUrl));
                lastPlayer = PostAdapter2.getMediaPlayer(owner);
            }
            PostAdapter2.getMediaPlayer(owner).start();

            Drawable drawable = PostAdapter2.getContext(owner)
                    .getResources()
                    .getDrawable(2131558406);
            // setCompoundDrawables draws using the drawable's own bounds, so bounds are set to its
            // minimum size first. Without them the icon does not show.
            drawable.setBounds(0, 0,
                    drawable.getMinimumWidth(), drawable.getMinimumHeight());
            // The icon is placed on the left and the other three sides are cleared.
            playButton.setCompoundDrawables(drawable, null, null, null);
        } else {
            PostAdapter2.getMediaPlayer(owner).pause();

            Drawable drawable = PostAdapter2.getContext(owner)
                    .getResources()
                    .getDrawable(2131558407);
            drawable.setBounds(0, 0,
                    drawable.getMinimumWidth(), drawable.getMinimumHeight());
            playButton.setCompoundDrawables(drawable, null, null, null);
        }
    }
}

package app.ui.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.example.ins.R;
import common.util.AppUtils;

/**
 * Toggles play and pause for a post's audio and swaps the button's left icon to match.
 */
public class PostAudioClickListener implements View.OnClickListener {
    public final PostAdapter host;
    public final String audioUrl;
    public final AppCompatTextView playButton;
    // The player this listener last created for audioUrl, so a paused or finished one is started again.
    private Object lastPlayer;

    public PostAudioClickListener(PostAdapter host, String audioUrl, AppCompatTextView playButton) {
        this.host = host;
        this.audioUrl = audioUrl;
        this.playButton = playButton;
    }

    @Override
    public void onClick(View view) {
        // The host's player must already exist before the first click, or this call throws.
        boolean isPlaying = PostAdapter.getPlayer(host).isPlaying();
        if (!isPlaying) {
            // When the player is not playing and is not the one created here for audioUrl, it is released and
            // replaced by what AppUtils.createMediaPlayer returns; then it is started. Pausing keeps the same player.
            if (PostAdapter.getPlayer(host) != lastPlayer) {
                PostAdapter.getPlayer(host).release();
                PostAdapter.setPlayer(host, AppUtils.createMediaPlayer(PostAdapter.getContext(host), audioUrl));
                lastPlayer = PostAdapter.getPlayer(host);
            }
            PostAdapter.getPlayer(host).start();
            Drawable drawableLeft = PostAdapter.getContext(host).getResources().getDrawable(R.drawable.icon_detail_pause);
            // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set
            // to its minimum size.
            drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
            playButton.setCompoundDrawables(drawableLeft, null, null, null);
        } else {
            PostAdapter.getPlayer(host).pause();
            Drawable drawableLeft = PostAdapter.getContext(host).getResources().getDrawable(R.drawable.icon_detail_play);
            drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
            playButton.setCompoundDrawables(drawableLeft, null, null, null);
        }
    }
}

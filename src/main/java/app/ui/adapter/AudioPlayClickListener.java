package app.ui.adapter;

import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.example.ins.R;
import common.util.AppUtils;


/**
 * The adapter's player must already exist at the first click, since isPlaying is called on it.
 */
public class AudioPlayClickListener implements View.OnClickListener {

    public final CommentAdapter adapter;
    public final String audioUrl;
    public final AppCompatTextView button;
    // The player this listener last created for audioUrl, so a paused or finished one is started again.
    private MediaPlayer lastPlayer;

    public AudioPlayClickListener(CommentAdapter adapter, String audioUrl, AppCompatTextView button) {
        this.adapter = adapter;
        this.audioUrl = audioUrl;
        this.button = button;
    }

    @Override
    public void onClick(View v) {
        // 正在播放时暂停，否则加载并播放目标音频
        if (CommentAdapter.getMediaPlayer(adapter).isPlaying()) {
            CommentAdapter.getMediaPlayer(adapter).pause();
            Drawable playIcon = CommentAdapter.getContext(adapter).getResources().getDrawable(R.mipmap.action_play);
            // Bounds are set because setCompoundDrawables draws a drawable only at the bounds it
            // already has.
            playIcon.setBounds(0, 0, playIcon.getMinimumWidth(), playIcon.getMinimumHeight());
            button.setCompoundDrawables(playIcon, null, null, null);
        } else {
            // Unless the adapter holds the player this listener created, a new player is built from
            // audioUrl and stored in the adapter. The next tap on any row therefore checks this player.
            if (CommentAdapter.getMediaPlayer(adapter) != lastPlayer) {
                CommentAdapter.getMediaPlayer(adapter).release();
                CommentAdapter.setMediaPlayer(adapter, AppUtils.createMediaPlayer(CommentAdapter.getContext(adapter), audioUrl));
                lastPlayer = CommentAdapter.getMediaPlayer(adapter);
            }
            CommentAdapter.getMediaPlayer(adapter).start();
            Drawable stopIcon = CommentAdapter.getContext(adapter).getResources().getDrawable(R.mipmap.action_stop_new);
            stopIcon.setBounds(0, 0, stopIcon.getMinimumWidth(), stopIcon.getMinimumHeight());
            button.setCompoundDrawables(stopIcon, null, null, null);
        }
    }
}

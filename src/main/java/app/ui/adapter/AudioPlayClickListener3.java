package app.ui.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.example.ins.R;
import common.util.AppUtils;

//音频播放
public class AudioPlayClickListener3 implements View.OnClickListener {

    public final String audioUrl;
    public final AppCompatTextView button;
    public final ShareListAdapter host;

    public AudioPlayClickListener3(ShareListAdapter host, String audioUrl, AppCompatTextView button) {
        this.host = host;
        this.audioUrl = audioUrl;
        this.button = button;
    }

    @Override
    public void onClick(View view) {
        // getPlayer must not return null here. Starting always installs a new player first, so
        // playing after a pause does not resume the paused one.
        if (!host.mediaPlayer.isPlaying()) {
            host.mediaPlayer.release();
            host.mediaPlayer = AppUtils.createMediaPlayer(ShareListAdapter.getContext(host), audioUrl);
            host.mediaPlayer.start();
            Drawable icon = ShareListAdapter.getContext(host).getResources().getDrawable(R.mipmap.icon_pouse);
            // setCompoundDrawables draws nothing unless the drawable has bounds set.
            icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
            button.setCompoundDrawables(icon, null, null, null);
        } else {
            host.mediaPlayer.pause();
            Drawable icon = ShareListAdapter.getContext(host).getResources().getDrawable(R.mipmap.icon_play);
            icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
            button.setCompoundDrawables(icon, null, null, null);
        }
    }
}

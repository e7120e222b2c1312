/*
 * Satisfies the player library's IRenderView by forwarding each call unchanged to a wrapped
 * TextureRenderView; getView returns that same view itself rather than a container.
 */
package app.video.player;

import android.media.MediaPlayer;
import android.view.View;

import com.dueeeke.videoplayer.render.IRenderView;
import com.dueeeke.videoplayer.render.TextureRenderView;

/**
 * Hands the player's render calls to a TextureRenderView.
 */
public class RenderViewAdapter implements IRenderView {
    public final TextureRenderView renderView;

    public RenderViewAdapter(TextureRenderView renderView) {
        this.renderView = renderView;
    }

    @Override
    public void attachToPlayer(MediaPlayer player) {
        // The MediaPlayer goes straight through; the adapter holds no player of its own.
        renderView.attachToPlayer(player);
    }

    @Override
    public void setVideoSize(int videoWidth, int videoHeight) {
        renderView.setVideoSize(videoWidth, videoHeight);
    }

    @Override
    public View getView() {
        return renderView;
    }

    @Override
    public void release() {
        renderView.release();
    }
}

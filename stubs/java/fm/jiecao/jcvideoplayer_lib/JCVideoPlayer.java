// Stand-in for JiaoZiVideoPlayer 5.x (fm.jiecao:jiecaovideoplayer; its AAR needs the old support library):
// fm.jiecao.jcvideoplayer_lib.JCVideoPlayer, a FrameLayout that plays its URL with android.media.MediaPlayer
// into a TextureView when clicked. Only one player plays at a time.
package fm.jiecao.jcvideoplayer_lib;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class JCVideoPlayer extends FrameLayout implements View.OnClickListener {
    public static final String TAG = "JieCaoVideoPlayer";

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPARING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    /**
     * Only these states exist here, and nothing sets state 3; the library also defines a buffering
     * state under that number, which neither onClick nor setUiWithState in this stub ever meets.
     */
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    /** The player that is playing (or preparing), if any. */
    private static JCVideoPlayer sCurrentPlayer;

    public int currentState = CURRENT_STATE_NORMAL;
    /**
     * setUp only stores screen, and nothing in this stub reads it; the library switches between
     * its normal, list, fullscreen and tiny-window layouts by this value.
     */
    public int currentScreen = -1;
    public String url = "";
    public Object[] objects;

    /** Holds the TextureView while a video is loaded; sits below the other children. */
    public final FrameLayout textureViewContainer;
    protected MediaPlayer mediaPlayer;
    private Surface surface;

    public JCVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        textureViewContainer = new FrameLayout(context);
        addView(textureViewContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setOnClickListener(this);
    }

    /** Sets the video; false when this URL is already set. objects[0], if any, is the title. */
    public boolean setUp(String url, int screen, Object... objects) {
        if (url != null && !url.isEmpty() && url.equals(this.url)) return false;
        if (this == sCurrentPlayer) releaseAllVideos();
        releasePlayer();
        this.url = url == null ? "" : url;
        this.currentScreen = screen;
        this.objects = objects;
        setUiWithState(CURRENT_STATE_NORMAL);
        return true;
    }

    /** Stops and frees whichever player is playing. */
    public static void releaseAllVideos() {
        JCVideoPlayer player = sCurrentPlayer;
        sCurrentPlayer = null;
        if (player != null) {
            player.releasePlayer();
            player.setUiWithState(CURRENT_STATE_NORMAL);
        }
    }

    /** A click starts the video, pauses it while playing, and resumes it while paused. */
    @Override
    public void onClick(View v) {
        switch (currentState) {
            case CURRENT_STATE_PLAYING:
                mediaPlayer.pause();
                setUiWithState(CURRENT_STATE_PAUSE);
                break;
            case CURRENT_STATE_PAUSE:
                mediaPlayer.start();
                setUiWithState(CURRENT_STATE_PLAYING);
                break;
            case CURRENT_STATE_PREPARING:
                break;
            default:
                startVideo();
        }
    }

    public void startVideo() {
        if (url == null || url.isEmpty()) return;
        releaseAllVideos();
        sCurrentPlayer = this;
        TextureView textureView = new TextureView(getContext());
        textureView.setSurfaceTextureListener(new SurfaceListener());
        textureViewContainer.addView(textureView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        player.setOnPreparedListener(mp -> {
            if (mp != mediaPlayer) return;
            mp.start();
            setUiWithState(CURRENT_STATE_PLAYING);
        });
        player.setOnCompletionListener(mp -> {
            if (mp == mediaPlayer) setUiWithState(CURRENT_STATE_AUTO_COMPLETE);
        });
        player.setOnErrorListener((mp, what, extra) -> {
            Log.e(TAG, "error " + what + "/" + extra + ": " + url);
            if (mp == mediaPlayer) setUiWithState(CURRENT_STATE_ERROR);
            return true;
        });
        try {
            player.setDataSource(url);
            player.prepareAsync();
            setUiWithState(CURRENT_STATE_PREPARING);
        } catch (Exception e) {
            Log.e(TAG, "cannot play " + url + ": " + e);
            setUiWithState(CURRENT_STATE_ERROR);
        }
    }

    private void releasePlayer() {
        if (mediaPlayer != null) {
            MediaPlayer player = mediaPlayer;
            mediaPlayer = null;
            player.release();
        }
        if (surface != null) {
            surface.release();
            surface = null;
        }
        textureViewContainer.removeAllViews();
    }

    /** Records the state and lets the subclass update its views. */
    protected void setUiWithState(int state) {
        currentState = state;
        setKeepScreenOn(state == CURRENT_STATE_PLAYING);
    }

    private final class SurfaceListener implements TextureView.SurfaceTextureListener {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture st, int width, int height) {
            surface = new Surface(st);
            if (mediaPlayer != null) {
                try {
                    mediaPlayer.setSurface(surface);
                } catch (IllegalStateException ignored) {
                    // released meanwhile
                }
            }
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture st, int width, int height) {
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture st) {
            if (surface != null) {
                surface.release();
                surface = null;
            }
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture st) {
        }
    }
}

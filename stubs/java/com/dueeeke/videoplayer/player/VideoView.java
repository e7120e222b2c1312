// Stand-in for DKVideoPlayer 3.x (not served by Maven Central): com.dueeeke.videoplayer.player.VideoView,
// a FrameLayout that plays a URL with android.media.MediaPlayer into the render view its factory makes.
package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.controller.BaseVideoController;
import com.dueeeke.videoplayer.controller.MediaPlayerControl;
import com.dueeeke.videoplayer.render.IRenderView;
import com.dueeeke.videoplayer.render.RenderViewFactory;
import com.dueeeke.videoplayer.util.L;

public class VideoView extends FrameLayout implements MediaPlayerControl {
    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_PLAYBACK_COMPLETED = 5;

    protected final FrameLayout mPlayerContainer;
    protected MediaPlayer mMediaPlayer;
    protected RenderViewFactory mRenderViewFactory;
    protected IRenderView mRenderView;
    protected BaseVideoController mVideoController;
    protected String mUrl;
    protected boolean mIsLooping;
    protected long mSeekOnStart;
    protected int mCurrentPlayState = STATE_IDLE;

    public VideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPlayerContainer = new FrameLayout(context);
        addView(mPlayerContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setRenderViewFactory(RenderViewFactory renderViewFactory) {
        mRenderViewFactory = renderViewFactory;
    }

    public void setLooping(boolean looping) {
        mIsLooping = looping;
        if (mMediaPlayer != null) mMediaPlayer.setLooping(looping);
    }

    /** Puts the controller over the video and connects it to this player. */
    public void setVideoController(BaseVideoController controller) {
        if (mVideoController != null) mPlayerContainer.removeView(mVideoController);
        mVideoController = controller;
        if (controller != null) {
            controller.setMediaPlayer(this);
            if (controller.getParent() instanceof ViewGroup) ((ViewGroup) controller.getParent()).removeView(controller);
            mPlayerContainer.addView(controller, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    /** Starts playback of the URL, or resumes it when paused, prepared or completed. */
    @Override
    public void start() {
        if (mMediaPlayer != null && (mCurrentPlayState == STATE_PAUSED || mCurrentPlayState == STATE_PREPARED
                || mCurrentPlayState == STATE_PLAYBACK_COMPLETED)) {
            mMediaPlayer.start();
            setPlayState(STATE_PLAYING);
            return;
        }
        if (mCurrentPlayState != STATE_IDLE && mCurrentPlayState != STATE_ERROR) return;
        if (mVideoController != null && mVideoController.showNetWarning()) return;
        startPrepare();
    }

    protected void startPrepare() {
        // Each start builds a new android.media.MediaPlayer here, where DKVideoPlayer's VideoView
        // creates its AbstractPlayer through a PlayerFactory and also requests audio focus; this
        // stub does neither.
        releasePlayer();
        MediaPlayer player = new MediaPlayer();
        mMediaPlayer = player;
        player.setLooping(mIsLooping);
        player.setOnPreparedListener(this::onPrepared);
        player.setOnCompletionListener(mp -> setPlayState(STATE_PLAYBACK_COMPLETED));
        player.setOnErrorListener((mp, what, extra) -> {
            L.e("play error " + what + "/" + extra + ": " + mUrl);
            setPlayState(STATE_ERROR);
            return true;
        });
        player.setOnVideoSizeChangedListener((mp, width, height) -> {
            if (mRenderView != null) mRenderView.setVideoSize(width, height);
        });
        if (mRenderViewFactory != null) {
            mRenderView = mRenderViewFactory.createRenderView(getContext());
            View view = mRenderView.getView();
            if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
            mPlayerContainer.addView(view, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
            mRenderView.attachToPlayer(player);
        }
        try {
            if (mUrl == null || mUrl.isEmpty()) throw new IllegalArgumentException("no url");
            if (mUrl.startsWith("content:") || mUrl.startsWith("android.resource:")) {
                player.setDataSource(getContext(), Uri.parse(mUrl));
            } else {
                player.setDataSource(mUrl);
            }
            player.prepareAsync();
            setPlayState(STATE_PREPARING);
        } catch (Exception e) {
            L.e("cannot play " + mUrl + ": " + e);
            setPlayState(STATE_ERROR);
        }
    }

    protected void onPrepared(MediaPlayer mp) {
        if (mp != mMediaPlayer) return;
        setPlayState(STATE_PREPARED);
        if (mSeekOnStart > 0) {
            mp.seekTo((int) mSeekOnStart);
            mSeekOnStart = 0;
        }
        mp.start();
        setPlayState(STATE_PLAYING);
    }

    @Override
    public void pause() {
        if (mMediaPlayer != null && mCurrentPlayState == STATE_PLAYING) {
            mMediaPlayer.pause();
            setPlayState(STATE_PAUSED);
        }
    }

    /** Continues after pause(). */
    public void resume() {
        if (mMediaPlayer != null && mCurrentPlayState == STATE_PAUSED) {
            mMediaPlayer.start();
            setPlayState(STATE_PLAYING);
        }
    }

    /** Stops playback and frees the player and render view; start() then begins again from the URL. */
    public void release() {
        releasePlayer();
        mSeekOnStart = 0;
        if (mCurrentPlayState != STATE_IDLE) setPlayState(STATE_IDLE);
    }

    private void releasePlayer() {
        if (mMediaPlayer != null) {
            MediaPlayer player = mMediaPlayer;
            mMediaPlayer = null;
            player.setOnPreparedListener(null);
            player.setOnCompletionListener(null);
            player.setOnErrorListener(null);
            player.setOnVideoSizeChangedListener(null);
            player.release();
        }
        if (mRenderView != null) {
            mPlayerContainer.removeView(mRenderView.getView());
            mRenderView.release();
            mRenderView = null;
        }
    }

    protected boolean isInPlaybackState() {
        return mMediaPlayer != null && mCurrentPlayState != STATE_ERROR && mCurrentPlayState != STATE_IDLE
                && mCurrentPlayState != STATE_PREPARING;
    }

    @Override
    public boolean isPlaying() {
        return isInPlaybackState() && mMediaPlayer.isPlaying();
    }

    @Override
    public long getDuration() {
        return isInPlaybackState() ? mMediaPlayer.getDuration() : 0;
    }

    @Override
    public long getCurrentPosition() {
        return isInPlaybackState() ? mMediaPlayer.getCurrentPosition() : 0;
    }

    /** Seeks now when playable, otherwise once prepared. */
    @Override
    public void seekTo(long pos) {
        if (isInPlaybackState()) {
            mMediaPlayer.seekTo((int) pos);
        } else {
            mSeekOnStart = pos;
        }
    }

    protected void setPlayState(int playState) {
        mCurrentPlayState = playState;
        setKeepScreenOn(playState == STATE_PLAYING);
        // Only the controller hears of the new state; DKVideoPlayer also calls listeners added
        // with addOnStateChangeListener, which this stub has no way to register.
        if (mVideoController != null) mVideoController.setPlayState(playState);
    }
}

// Stand-in for DKVideoPlayer 3.x (not served by Maven Central): com.dueeeke.videoplayer.controller.BaseVideoController,
// the overlay a VideoView hosts; it inflates getLayoutId() and forwards player state to its control components.
package com.dueeeke.videoplayer.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class BaseVideoController extends FrameLayout {
    protected ControlWrapper mControlWrapper;
    /** Each component, with whether it was added as private (its view not added to this controller). */
    protected final LinkedHashMap<IControlComponent, Boolean> mControlComponents = new LinkedHashMap<>();
    protected int mCurrentPlayState;

    public BaseVideoController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    protected void initView() {
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            LayoutInflater.from(getContext()).inflate(layoutId, this, true);
        }
    }

    /** The layout inflated into this controller; 0 for none. */
    protected abstract int getLayoutId();

    /** Called by VideoView.setVideoController: connects this controller and its components to the player. */
    public void setMediaPlayer(MediaPlayerControl mediaPlayer) {
        mControlWrapper = new ControlWrapper(mediaPlayer);
        for (IControlComponent component : mControlComponents.keySet()) {
            component.attach(mControlWrapper);
        }
    }

    /** isPrivate: the component's view lives elsewhere, so it is only attached, not added to this view. */
    public void addControlComponent(IControlComponent component, boolean isPrivate) {
        mControlComponents.put(component, isPrivate);
        if (mControlWrapper != null) {
            component.attach(mControlWrapper);
        }
        View view = component.getView();
        if (view != null && !isPrivate && view.getParent() == null) {
            addView(view, 0);
        }
    }

    /** Whether to show a mobile-network warning instead of starting playback; false here. */
    public boolean showNetWarning() {
        // Always false in this stub, so playback never waits on a warning; DKVideoPlayer's
        // controller returns true on a mobile network unless playing on mobile has been allowed.
        return false;
    }

    /** Called by VideoView on every state change; passes it on to the components. */
    public void setPlayState(int playState) {
        mCurrentPlayState = playState;
        for (Map.Entry<IControlComponent, Boolean> entry : new ArrayList<>(mControlComponents.entrySet())) {
            entry.getKey().onPlayStateChanged(playState);
        }
        onPlayStateChanged(playState);
    }

    protected void onPlayStateChanged(int playState) {
    }
}

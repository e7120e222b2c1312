/*
 * A page view that a video controller adds as a control component. attach keeps the controller's
 * ControlWrapper, and getView hands back the frame itself. The click listener set in the
 * constructor reaches the kept wrapper through the static getter.
 */
package com.example.ins.base.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import app.video.player.PlayToggleListener;

import com.dueeeke.videoplayer.controller.ControlWrapper;
import com.dueeeke.videoplayer.controller.IControlComponent;

/**
 * The page of the vertical video feed: a tap on it pauses or resumes the video that the
 * TikTokController plays in it.
 */
public class TikTokView extends FrameLayout implements IControlComponent {
    private ControlWrapper controlWrapper;

    public TikTokView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The listener is given this view rather than the wrapper, because the wrapper only
        // arrives later with attach.
        setOnClickListener(new PlayToggleListener(this));
    }

    /**
     * The player controls that the controller attached, or null before it is attached.
     */
    public static ControlWrapper getControlWrapper(TikTokView view) {
        return view.controlWrapper;
    }

    @Override
    public void attach(ControlWrapper controlWrapper) {
        this.controlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }
}

/*
 * A video controller for the player library, named in its own comment as copying the short-video
 * style. Each constructor passes to BaseVideoController, with null attributes and style 0 where
 * the caller leaves them out. It overrides only the layout id and the network-warning check.
 */
package com.example.ins.base.video;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dueeeke.videoplayer.controller.BaseVideoController;

/**
 * 仿抖音控制器
 */

public class TikTokController extends BaseVideoController {

    public TikTokController(@NonNull Context context) {
        super(context, null, 0);
    }

    public TikTokController(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public TikTokController(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {

        // Returns 0 as its layout id.
        return 0;
    }

    @Override
    public boolean showNetWarning() {
        // Always answers false to the base controller's network-warning check.
        return false;
    }
}

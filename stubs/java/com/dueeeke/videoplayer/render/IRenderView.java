// Stand-in for DKVideoPlayer 3.x (not served by Maven Central): com.dueeeke.videoplayer.render.IRenderView.
package com.dueeeke.videoplayer.render;

import android.media.MediaPlayer;
import android.view.View;

/** A view the player draws video frames into. */
public interface IRenderView {
    /** Hands the player to the view; the view gives it a Surface as soon as it has one. */
    void attachToPlayer(MediaPlayer player);

    /** The video's size in pixels, used to keep its aspect ratio. */
    void setVideoSize(int videoWidth, int videoHeight);

    /** The view to add to the player's container. */
    View getView();

    /** Frees the surface; the view is not used afterwards. */
    void release();
}

// Stand-in for DKVideoPlayer 3.x (not served by Maven Central): com.dueeeke.videoplayer.controller.IControlComponent,
// a piece of UI (e.g. the app's TikTokView) that a BaseVideoController drives.
package com.dueeeke.videoplayer.controller;

import android.view.View;

/**
 * Lacks the library's visibility, progress, player-state and lock callbacks.
 */
public interface IControlComponent {
    /** Called when the component is added to a controller that has a player, or when the player is set. */
    void attach(ControlWrapper controlWrapper);

    /** The component's view; the controller adds it to itself unless the component was added as private. */
    View getView();

    /** The player's state changed; one of the VideoView.STATE_* constants. */
    default void onPlayStateChanged(int playState) {
    }
}

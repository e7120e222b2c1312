/*
 * Implements ExpandCallback and holds a reference to the video detail activity; it declares no
 * methods of its own.
 */
package app.ui.listener;

import app.ui.dialog2.ExpandCallback;

import com.example.ins.ui.activity.VideoDetailActivity;

public class VideoDetailHolder implements ExpandCallback {
    public final VideoDetailActivity activity;

    public VideoDetailHolder(VideoDetailActivity videoDetailActivity) {
        this.activity = videoDetailActivity;
    }
}

/*
 * Completes a video favorite request without acting on the response; nothing is updated on
 * success.
 */
package app.ui.adapter;

import app.net.callback.SuccessCallback;

/**
 * Success callback that ignores the response. The receiver argument is not stored.
 */
public class VideoFavoriteCallback implements SuccessCallback {
    public VideoFavoriteCallback(VideoItemAdapter $receiver) {
    }

    @Override
    public void onSuccess(String content) {
    }
}

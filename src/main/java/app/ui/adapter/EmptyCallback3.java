package app.ui.adapter;

import app.net.callback.SuccessCallback;

/**
 * Success callback that ignores the response. The receiver argument is not stored.
 */
public class EmptyCallback3 implements SuccessCallback {
    public EmptyCallback3(VideoItemAdapter $receiver) {
    }

    @Override
    public void onSuccess(String content) {
    }
}

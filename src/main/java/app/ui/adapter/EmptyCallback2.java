package app.ui.adapter;

import app.net.callback.SuccessCallback;

/**
 * Success callback that ignores the response body. The adapter argument is not stored.
 */
public class EmptyCallback2 implements SuccessCallback {
    public EmptyCallback2(FeedAdapter feedAdapter) {
    }

    @Override
    public void onSuccess(String body) {
    }
}

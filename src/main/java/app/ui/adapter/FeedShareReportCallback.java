/*
 * Success handler that accepts any reply and does nothing, so a successful request leaves all
 * state unchanged.
 */
package app.ui.adapter;

import app.net.callback.SuccessCallback;

/**
 * Success callback that ignores the response body. The adapter argument is not stored.
 */
public class FeedShareReportCallback implements SuccessCallback {
    public FeedShareReportCallback(FeedAdapter feedAdapter) {
    }

    @Override
    public void onSuccess(String body) {
    }
}

/*
 * Success handler for a FeedAdapter video request; it keeps no state and ignores the response.
 */
package app.ui.adapter;

import app.net.callback.SuccessCallback;

public class VideoCallback implements SuccessCallback {

    public VideoCallback(FeedAdapter video) {
    }

    @Override
    public void onSuccess(String s) {
    }
}

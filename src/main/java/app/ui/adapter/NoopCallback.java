/*
 * Success callback that ignores the response. The adapter argument is accepted but not stored.
 */
package app.ui.adapter;

import app.net.callback.SuccessCallback;

public class NoopCallback implements SuccessCallback {
    public NoopCallback(VideoItemAdapter videoItemAdapter) {
    }

    @Override
    public void onSuccess(String response) {
    }
}

package app.ui.adapter;

import app.net.callback.SuccessCallback;

/**
 * Callback for VideoDetailAdapter's share report request; ignores the response.
 */
public class NoopShareCallback implements SuccessCallback {

    /**
     * The share report response is ignored, and the adapter is not kept.
     */
    public NoopShareCallback(VideoDetailAdapter adapter) {
    }

    @Override
    public void onSuccess(String responseBody) {
        // No-op
    }
}

package app.ui.adapter;

import app.net.callback.SuccessCallback;

/**
 * Success handler that does nothing with the response and does not keep the adapter.
 */
public class NoOpCallback2 implements SuccessCallback {

    public NoOpCallback2(ShareListAdapter adapter) {
    }

    @Override
    public void onSuccess(String response) {
    }
}

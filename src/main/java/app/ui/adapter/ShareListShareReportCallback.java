/*
 * Serves as the success hook for a request whose reply needs no handling: the constructor drops
 * the adapter it receives, and each reply is ignored.
 */
package app.ui.adapter;

import app.net.callback.SuccessCallback;

/**
 * Success handler that does nothing with the response and does not keep the adapter.
 */
public class ShareListShareReportCallback implements SuccessCallback {

    public ShareListShareReportCallback(ShareListAdapter adapter) {
    }

    @Override
    public void onSuccess(String response) {
    }
}

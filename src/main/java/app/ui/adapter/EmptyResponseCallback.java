/*
 * Success callback that discards the response; the adapter passed to the constructor is not
 * stored.
 */
package app.ui.adapter;

import app.net.callback.SuccessCallback;

public class EmptyResponseCallback implements SuccessCallback {

    public EmptyResponseCallback(TopicPostAdapter adapter) {

    }

    @Override
    public void onSuccess(String response) {

    }
}

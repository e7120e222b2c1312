/*
 * Success callback that ignores the response and stores nothing from its VideoDetailAdapter
 * argument.
 */
package app.ui.adapter;

import app.net.callback.SuccessCallback;

public class IdleResponseCallback implements SuccessCallback {

    public IdleResponseCallback(VideoDetailAdapter adapter) {

    }

    @Override
    public void onSuccess(String response) {

    }
}

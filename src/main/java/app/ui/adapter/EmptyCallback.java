/*
 * Success callback that ignores the response; the owner passed in is not kept.
 */
package app.ui.adapter;

import app.net.callback.SuccessCallback;

public class EmptyCallback implements SuccessCallback {

    public EmptyCallback(ShareAdapter owner) {
    }

    @Override
    public void onSuccess(String response) {

    }
}

/*
 * Success callback whose onSuccess ignores the response and has no effect.
 */
package app.ui.adapter;

import app.net.callback.SuccessCallback;

public class NoOpCallback implements SuccessCallback {
    public NoOpCallback(PostAdapter wa) {
    }

    @Override
    public void onSuccess(String str) {
    }
}

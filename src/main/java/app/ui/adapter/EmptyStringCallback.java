/*
 * Success callback that keeps no state from its adapter argument and takes no action when
 * onSuccess receives a string.
 */
package app.ui.adapter;

import app.net.callback.SuccessCallback;

public class EmptyStringCallback implements SuccessCallback {
    public EmptyStringCallback(CommunityPostAdapter communityPostAdapter) {
    }

    @Override
    public void onSuccess(String string) {
    }
}

/*
 * Success callback for a community detail request whose response body is ignored; the constructor
 * keeps no reference to the activity.
 */
package app.ui.listener;

import app.net.callback.SuccessCallback;

import com.example.ins.ui.activity.CommunityDetailActivity;

public class CommunityNoopCallback implements SuccessCallback {
    public CommunityNoopCallback(CommunityDetailActivity activity) {
    }

    @Override
    public void onSuccess(String data) {
    }
}

/*
 * Success callback for a community detail request; it takes the activity but stores nothing, and
 * the response body is ignored.
 */
package app.ui.listener;

import app.net.callback.SuccessCallback;

import com.example.ins.ui.activity.CommunityDetailActivity;

public class CommunityDetailNoopCallback implements SuccessCallback {
    public CommunityDetailNoopCallback(CommunityDetailActivity activity) {
    }

    @Override
    public void onSuccess(String response) {
        // The response is ignored.
    }
}

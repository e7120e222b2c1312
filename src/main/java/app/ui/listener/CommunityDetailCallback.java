/*
 * Success callback for a community detail request; it takes the activity but keeps nothing and
 * ignores the response body.
 */
package app.ui.listener;

import app.net.callback.SuccessCallback;

import com.example.ins.ui.activity.CommunityDetailActivity;

public class CommunityDetailCallback implements SuccessCallback {
    public CommunityDetailCallback(CommunityDetailActivity activity) {
    }

    @Override
    public void onSuccess(String response) {
        // The response is ignored.
    }
}

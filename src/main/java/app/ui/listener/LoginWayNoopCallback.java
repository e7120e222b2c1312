/*
 * Success callback for a LoginWayActivity request. Its response body is ignored, and nothing runs
 * on success.
 */
package app.ui.listener;

import app.net.callback.SuccessCallback;

import com.example.ins.ui.activity.LoginWayActivity;

public class LoginWayNoopCallback implements SuccessCallback {
    public LoginWayNoopCallback(LoginWayActivity loginWayActivity) {
    }

    @Override
    public void onSuccess(String response) {

    }
}

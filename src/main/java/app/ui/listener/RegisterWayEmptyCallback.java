/*
 * A success callback for the registration-way screen that ignores the response body and keeps no
 * reference to the activity.
 */
package app.ui.listener;

import app.net.callback.SuccessCallback;

import com.example.ins.ui.activity.RegisterWayActivity;

public class RegisterWayEmptyCallback implements SuccessCallback {
    public RegisterWayEmptyCallback(RegisterWayActivity registerWayActivity) {
    }

    @Override
    public void onSuccess(String result) {

    }
}

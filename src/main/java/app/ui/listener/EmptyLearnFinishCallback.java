/*
 * Success callback for the learn-finish screen that ignores the result and does nothing.
 */
package app.ui.listener;

import app.net.callback.SuccessCallback;

import com.example.ins.ui.activity.LearnFinishActivity;

public class EmptyLearnFinishCallback implements SuccessCallback {
    public EmptyLearnFinishCallback(LearnFinishActivity activity) {
    }

    @Override
    public void onSuccess(String result) {
    }
}

/*
 * A success callback for the training screen that ignores the response body and keeps no reference
 * to the activity.
 */
package app.ui.listener;

import app.net.callback.SuccessCallback;

import com.example.ins.ui.activity.TrainingActivity;

public class TrainingEmptyCallback implements SuccessCallback {
    public TrainingEmptyCallback(TrainingActivity trainingActivity) {
    }

    @Override
    public void onSuccess(String result) {

    }
}

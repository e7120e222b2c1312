/*
 * Implements SuccessCallback for TrainingActivity; onSuccess takes the response body as a string.
 */
package app.ui.listener;

import app.net.callback.SuccessCallback;

import com.example.ins.ui.activity.TrainingActivity;

public class TrainingShareReportCallback implements SuccessCallback {
    public TrainingShareReportCallback(TrainingActivity trainingActivity) {
    }

    @Override
    public void onSuccess(String dataString) {

    }
}

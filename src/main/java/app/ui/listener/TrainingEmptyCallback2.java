package app.ui.listener;

import app.net.callback.SuccessCallback;

import com.example.ins.ui.activity.TrainingActivity;

public class TrainingEmptyCallback2 implements SuccessCallback {
    public TrainingEmptyCallback2(TrainingActivity trainingActivity) {
    }

    @Override
    public void onSuccess(String dataString) {

    }
}

/*
 * Counts down the time for a question on the exercise screen, showing whole seconds left and
 * costing one heart when time runs out.
 */
package app.ui.listener;

import android.os.CountDownTimer;

import app.speech.VoiceConfig;

import com.example.ins.ui.activity.TestExerciseActivity;

import app.core.common.manager.EventBusManager;

public class TestExerciseCountdownTimer extends CountDownTimer {
    private final TestExerciseActivity activity;

    public TestExerciseCountdownTimer(TestExerciseActivity activity, long millisInFuture,long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity=activity;
    }

    //滴答时
    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 9500 ms left shows "9s".
        activity.mTvTopicCountdown.setText((millisUntilFinished/1000)+"s");

    }

    //结束时调
    @Override
    public void onFinish() {
        // Posts a VoiceConfig with empty text on the event bus, then drops the heart count by one;
        // label and stored value come from the same read, so 3 hearts shows and stores 2.
        EventBusManager.getInstance().post(new VoiceConfig(""));
        activity.mTvOpportunityNum.setText("" + (TestExerciseActivity.getHeartNum(activity) - 1));
        TestExerciseActivity.setHeartNum(activity, TestExerciseActivity.getHeartNum(activity) - 1);
    }
}

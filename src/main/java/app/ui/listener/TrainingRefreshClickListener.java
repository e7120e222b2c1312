/*
 * Asks the training activity to request the share URLs again for its current training id whenever
 * the bound view is clicked.
 */
package app.ui.listener;

import android.view.View;

import com.example.ins.ui.activity.TrainingActivity;

public class TrainingRefreshClickListener implements View.OnClickListener {

    public final TrainingActivity activity;

    public TrainingRefreshClickListener(TrainingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.requestShareUrls(activity.trainingId);
    }
}

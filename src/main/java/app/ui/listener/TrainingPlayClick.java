/*
 * Click listener that asks the training activity to request share URLs for its current trainingId.
 */
package app.ui.listener;

import android.view.View;

import com.example.ins.ui.activity.TrainingActivity;

public class TrainingPlayClick implements View.OnClickListener {
    public final TrainingDataCallback parent;

    public TrainingPlayClick(TrainingDataCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View view) {
        // The trainingId is read at click time, not when the listener is built.
        parent.activity.requestShareUrls(parent.activity.trainingId);
    }
}

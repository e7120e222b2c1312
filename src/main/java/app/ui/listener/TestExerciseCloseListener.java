/*
 * Closes TestExerciseActivity with finish whenever a view using this listener is clicked.
 */
package app.ui.listener;

import android.view.View;

import com.example.ins.ui.activity.TestExerciseActivity;

public class TestExerciseCloseListener implements View.OnClickListener {
    public final TestExerciseActivity activity;

    public TestExerciseCloseListener(TestExerciseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}

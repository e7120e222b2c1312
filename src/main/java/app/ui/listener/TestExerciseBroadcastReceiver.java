/*
 * Lets broadcasts move the exercise pager: one action goes to the next page, one jumps to the page
 * in the index extra, and one returns to the current page.
 */
package app.ui.listener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.example.ins.ui.activity.TestExerciseActivity;

public class TestExerciseBroadcastReceiver extends BroadcastReceiver {
    private final TestExerciseActivity activity;

    public TestExerciseBroadcastReceiver(TestExerciseActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("com.veltalor.jumptonext")) {
            activity.goToNextPage();
        } else if (intent.getAction().equals("com.veltalor.jumptopage")) {
            // A missing index extra defaults to 0; actions matching none of the three are ignored.
            int index = intent.getIntExtra("index", 0);
            activity.setPage(index);
        } else if (intent.getAction().equals("com.veltalor.jumptocurrent")) {
            activity.resetCurrentPage();
        }
    }
}

/*
 * Drives the start screen's countdown. Each run lowers the activity's counter by one. It then
 * either shows the remaining count on the skip button and posts itself again a second later, or,
 * once the count reaches zero or skipped is set, opens the next screen and closes the start
 * screen.
 */
package app.ui.listener;

import android.content.Intent;

import app.util.SharedPrefs;

import com.example.ins.ui.activity.HomeActivity;
import com.example.ins.ui.activity.MainActivity;
import com.example.ins.ui.activity.StartActivity;

public class StartCountdownTask implements Runnable {
    public final StartActivity activity;

    public StartCountdownTask(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.countdown--;
        // skipped is only checked when this task runs. Example: a countdown of 3 shows 2, then 1,
        // and the third run reaches 0 and leaves the screen.
        if (activity.countdown <= 0 || activity.skipped) {
            // If actType is "user" but userId is null, MainActivity starts as for any other
            // account type.
            if (SharedPrefs.getString("actType") != null && SharedPrefs.getString("actType").equals("user")) {
                if (SharedPrefs.getString("userId") != null) {
                    Intent intent = new Intent(activity, HomeActivity.class);
                    activity.startActivity(intent);
                    activity.finish();
                } else {
                    activity.startActivity(new Intent(activity, MainActivity.class));
                    activity.finish();
                }
            } else {
                activity.startActivity(new Intent(activity, MainActivity.class));
                activity.finish();
            }
        } else {
            activity.skipButton.setText(activity.getResources().getString(2131755131)
                    + activity.countdown);
            activity.handler.postDelayed(this, 1000);
        }
    }
}

/*
 * Reloads the login code through LoginCodeActivity.refreshCode, then switches off the
 * swipe-refresh indicator once that call has returned.
 */
package app.ui.listener;

import com.example.ins.ui.activity.LoginCodeActivity;

public class LoginCodeRefreshTask implements Runnable {

    public final LoginCodeActivity activity;

    public LoginCodeRefreshTask(LoginCodeActivity activity) {
        this.activity = activity;
    }

    public void run() {
        LoginCodeActivity.refreshCode(this.activity);
        this.activity.mSwipeCode.setRefreshing(false);
    }
}

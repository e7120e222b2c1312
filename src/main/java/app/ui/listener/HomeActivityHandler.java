/*
 * Resets the static HomeActivity.backPressedOnce flag to false for every message it handles,
 * whatever the message code, once the base handler has run.
 */
package app.ui.listener;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import com.example.ins.ui.activity.HomeActivity;

@SuppressLint("HandlerLeak")
public class HomeActivityHandler extends Handler {

    public HomeActivityHandler(HomeActivity activity) {
    }

    public void handleMessage(Message message) {
        super.handleMessage(message);
        HomeActivity.backPressedOnce = false;
    }
}

/*
 * On a 401 error, shows a message dialog with a resource string, keeps it in
 * MessageDialogs.current and posts DismissNowTask three seconds later.
 */
package app.ui.learn;

import android.os.Handler;

import androidx.fragment.app.FragmentActivity;

import app.net.callback.ErrorCallback;
import app.ui.dialog2.DismissNowTask;
import app.ui.dialog2.MessageDialog;
import app.ui.dialog2.MessageDialogs;

import com.example.ins.ui.fragment.LearnFragment;

public class LearnErrorCallback implements ErrorCallback {
    public final LearnFragment fragment;

    public LearnErrorCallback(LearnFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(int code, String result) {
        // Every other code is ignored, and the result text is never used.
        if (code == 401) {
            FragmentActivity context = fragment.getActivity();
            String msg = fragment.getResources().getString(2131755290);
            MessageDialogs.current = new MessageDialog(context, 2131820743, msg);
            MessageDialogs.current.getWindow().setWindowAnimations(2131820743);
            MessageDialogs.current.show();
            // new Handler() binds to the calling thread's Looper, so this must run on a thread
            // that has one.
            new Handler().postDelayed(new DismissNowTask(), 3000L);
        }
    }
}

package app.ui.listener;

import app.net.callback.FailureCallback;

import com.example.ins.ui.activity.SelectPayChannelActivity;

/**
 * On a failed request, closes the activity's pay dialog and does nothing else.
 */
public class PayDismissListener implements FailureCallback {
    public final SelectPayChannelActivity activity;
    public PayDismissListener(SelectPayChannelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure() {
        activity.loadingDialog.dismiss();
    }
}

/*
 * Success callback for a community post request that shows a delete-success toast on the detail
 * activity, ignoring the response body.
 */
package app.ui.listener;

import android.widget.Toast;

import common.util.AlertUtil;

import app.net.callback.SuccessCallback;

import com.example.ins.R;
import com.example.ins.ui.activity.CommunityDetailActivity;

public class CommunityDetailResultCallback implements SuccessCallback {
    public final CommunityDetailActivity activity;

    public CommunityDetailResultCallback(CommunityDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        // The result string is not read, so any successful response produces the same toast.
        AlertUtil.showToast(this.activity, R.string.delete_post_success, this.activity, Toast.LENGTH_LONG);
    }
}

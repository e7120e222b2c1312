/*
 * Handles the server's answer to a follow request. Only when the response code is "200" does it
 * set the adapter's followed flag to match the status that was sent.
 */
package app.ui.adapter;

import android.widget.Toast;

import app.net.callback.SuccessCallback;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.R;

public class FollowCallback implements SuccessCallback {

    public final FollowAdapter owner;
    public final int status;

    public FollowCallback(FollowAdapter owner, int status) {
        this.owner = owner;
        this.status = status;
    }

    @Override
    public void onSuccess(String response) {
        JSONObject responseObject = JSON.parseObject(response);

        if (responseObject.getString("code").equals("200")) {
            // Status 0 means unfollow and also shows a long toast, status 1 only sets the flag,
            // and any other status changes nothing.
            if (status == 0) {
                FollowAdapter.setFollowed(owner, false);
                Toast.makeText(
                        FollowAdapter.getContext(owner),
                        FollowAdapter.getContext(owner).getResources().getString(R.string.i18n_unfollow_success),
                        Toast.LENGTH_LONG)
                        .show();
            } else if (status == 1) {
                FollowAdapter.setFollowed(owner, true);
            }
        }
    }
}

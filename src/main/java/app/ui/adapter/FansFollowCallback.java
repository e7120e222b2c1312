/*
 * Handles the follow endpoint's reply by reading its code field and writing the outcome to the
 * adapter's shared following flag. A toast appears after a successful unfollow.
 */
package app.ui.adapter;

import android.widget.Toast;

import app.net.callback.SuccessCallback;

import com.alibaba.fastjson.JSON;
import com.example.ins.R;

/**
 * Success handler for the follow request; followType is the status that was sent.
 */
public class FansFollowCallback implements SuccessCallback {
    public final FansAdapter owner;
    /**
     * The status from the request. The reply body is not checked for the direction of the change.
     */
    public final int followType;

    public FansFollowCallback(FansAdapter owner, int followType) {
        this.owner = owner;
        this.followType = followType;
    }

    @Override
    public void onSuccess(String result) {
                // Only code "200" changes state. Type 0 clears the flag and shows a toast, type 1
                // sets it with no toast, and any other type does nothing.
                if (JSON.parseObject(result).getString("code").equals("200")) {
                    if (followType == 0) {
                        FansAdapter.setFollowing(owner, false);
                        Toast.makeText(FansAdapter.getContext(owner), FansAdapter.getContext(owner).getResources().getString(R.string.succeedAndCancelFoucuce), Toast.LENGTH_LONG).show();
                    } else if (followType == 1) {
                        // Only the flag changes here and no row is rebound, so the button keeps
                        // its look until the next bind.
                        FansAdapter.setFollowing(owner, true);
                    }
                }
    }
}

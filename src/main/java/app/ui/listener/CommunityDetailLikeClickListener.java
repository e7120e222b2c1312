/*
 * Toggles the like state on the community detail screen. Each click flips the icon, sends a like
 * or unlike request for the current subject type and id, and changes the visible count right away
 * instead of waiting for the request's result.
 */
package app.ui.listener;

import android.view.View;

import com.example.ins.ui.activity.CommunityDetailActivity;

public class CommunityDetailLikeClickListener implements View.OnClickListener {
    public final CommunityDetailActivity activity;

    public CommunityDetailLikeClickListener(CommunityDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Status 1 moves to 2 with a request flagged false and a decrement. Status 2 moves to 1
        // with true and an increment. Any other status leaves everything unchanged.
        if (CommunityDetailActivity.getLikeStatus(activity) == 1) {
            CommunityDetailActivity.callSetLikeIcon(activity, activity.mTvLike, 2);
            CommunityDetailActivity.callRequestLike(activity, false,
                    CommunityDetailActivity.getSubjectType(activity),
                    CommunityDetailActivity.getSubjectId(activity));
            // The count is floored at zero: text "5" becomes "4", "0" stays "0". Text that is not
            // an integer makes parseInt throw.
            if (Integer.parseInt(activity.mTvLike.getText().toString()) > 0) {
                activity.mTvLike.setText(String.valueOf(Integer.parseInt(activity.mTvLike.getText().toString()) - 1));
            }
        } else if (CommunityDetailActivity.getLikeStatus(activity) == 2) {
            CommunityDetailActivity.callSetLikeIcon(activity, activity.mTvLike, 1);
            CommunityDetailActivity.callRequestLike(activity, true,
                    CommunityDetailActivity.getSubjectType(activity),
                    CommunityDetailActivity.getSubjectId(activity));
            activity.mTvLike.setText(String.valueOf(Integer.parseInt(activity.mTvLike.getText().toString()) + 1));
        }
    }
}

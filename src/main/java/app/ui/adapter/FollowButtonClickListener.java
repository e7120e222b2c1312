/*
 * Toggles the follow state of one fan row on click, updating the row's data and the button before
 * the request goes out. The row's stored FANSSTATUS is copied into a flag kept on the FansAdapter
 * owner. The inverse is then written back into the DataMap, so the next click takes the other
 * branch. The same flag picks both the button style and the argument passed to
 * owner.requestFollow.
 */
package app.ui.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.data.model.DataKey;
import app.data.model.DataMap;

import com.example.ins.R;

import common.util.AlertUtil;

/**
 * Follow button of a fan row: follows the user, or unfollows one that is followed already.
 */
public class FollowButtonClickListener implements View.OnClickListener {

    public final FansAdapter owner;
    public final DataMap item;
    public final AppCompatTextView button;
    public final String userId;
    public final String userType;

    public FollowButtonClickListener(FansAdapter owner, DataMap item, AppCompatTextView button, String userId, String userType) {
        this.owner = owner;
        this.item = item;
        this.button = button;
        this.userId = userId;
        this.userType = userType;
    }

    @Override
    public void onClick(View v) {
        // The button switches style before the request is sent: status 1 follows, status 0 unfollows.
        FansAdapter.setFollowing(owner, item.get2(DataKey.FANSSTATUS));
        item.map.put(DataKey.FANSSTATUS, !FansAdapter.isFollowing(owner));
        // The flag still holds the status from before the toggle, so a row that was not followed
        // gets the followed style and a follow request.
        if (!FansAdapter.isFollowing(owner)) {
            button.setText(FansAdapter.getContext(owner).getResources().getString(R.string.followed));
            button.setTextColor(FansAdapter.getContext(owner).getResources().getColor(R.color.colorWhite));
            button.setBackgroundDrawable(FansAdapter.getContext(owner).getResources().getDrawable(R.drawable.bg_rid_followed));
            owner.requestFollow(1, userId, userType);
        } else {
            AlertUtil.setTextRes(FansAdapter.getContext(owner), R.string.follow, button);
            button.setTextColor(FansAdapter.getContext(owner).getResources().getColor(R.color.text_blue_origin));
            AlertUtil.setDrawableRes(FansAdapter.getContext(owner), R.drawable.ic_follow, button);
            owner.requestFollow(0, userId, userType);
        }
    }

}

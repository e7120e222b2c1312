package app.ui.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.data.model.DataKey;
import app.data.model.DataMap;

import com.example.ins.R;

/**
 * Follow-only button: it never unfollows.
 */
public class FollowButtonClickListener implements View.OnClickListener {

    public final FollowAdapter2 owner;
    public final DataMap item;
    public final AppCompatTextView button;
    public final String userId;
    public final String userType;

    public FollowButtonClickListener(FollowAdapter2 owner, DataMap item, AppCompatTextView button, String userId, String userType) {
        this.owner = owner;
        this.item = item;
        this.button = button;
        this.userId = userId;
        this.userType = userType;
    }

    @Override
    public void onClick(View v) {
        // Acts only while this row is not followed, so clicks while following do nothing.
        // The button switches to the followed style before the follow request (status 1) is sent.
        FollowAdapter2.setFollowing(owner, item.get2(DataKey.FANSSTATUS));
        item.map.put(DataKey.FANSSTATUS, true);
        if (!FollowAdapter2.isFollowing(owner)) {
            button.setText(FollowAdapter2.getContext(owner).getResources().getString(R.string.followed));
            button.setTextColor(FollowAdapter2.getContext(owner).getResources().getColor(R.color.colorWhite));
            button.setBackgroundDrawable(FollowAdapter2.getContext(owner).getResources().getDrawable(R.drawable.bg_rid_followed));
            owner.requestFollow(1, userId, userType);
        }
    }

}

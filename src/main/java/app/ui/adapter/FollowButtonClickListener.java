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
        // Acts only while this row is not followed, so clicks while following do nothing.
        // The button switches to the followed style before the follow request (status 1) is sent.
        FansAdapter.setFollowing(owner, item.get2(DataKey.FANSSTATUS));
        item.map.put(DataKey.FANSSTATUS, true);
        if (!FansAdapter.isFollowing(owner)) {
            button.setText(FansAdapter.getContext(owner).getResources().getString(R.string.followed));
            button.setTextColor(FansAdapter.getContext(owner).getResources().getColor(R.color.colorWhite));
            button.setBackgroundDrawable(FansAdapter.getContext(owner).getResources().getDrawable(R.drawable.bg_rid_followed));
            owner.requestFollow(1, userId, userType);
        }
    }

}

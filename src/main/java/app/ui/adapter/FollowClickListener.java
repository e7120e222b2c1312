/*
 * Follows the user shown in one row when its button is tapped, provided the row was not already
 * followed. The button is restyled at once, and FollowAdapter.postFollow sends the request.
 */
package app.ui.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.data.model.DataKey;
import app.data.model.DataMap;

import com.example.ins.R;

public class FollowClickListener implements View.OnClickListener {

    public final FollowAdapter owner;
    public final DataMap item;
    public final AppCompatTextView button;
    public final String followId;
    public final String followType;

    public FollowClickListener(FollowAdapter owner, DataMap item, AppCompatTextView button, String followId, String followType) {
        this.owner = owner;
        this.item = item;
        this.button = button;
        this.followId = followId;
        this.followType = followType;
    }

    @Override
    public void onClick(View v) {
        // Only this row's unfollowed state reacts. The button switches to following at once, before
        // the server answers; the row records it, and the adapter flag flips in FollowCallback.
        FollowAdapter.setFollowed(owner, item.get2(DataKey.FOLLOWSTATUS));
        // Written before the check below, so from now on the row reads as followed and a rebind
        // draws it as followed.
        item.map.put(DataKey.FOLLOWSTATUS, true);
        if (!FollowAdapter.isFollowed(owner)) {
            button.setText(FollowAdapter.getContext(owner).getResources().getString(R.string.i18n_following));
            button.setTextColor(FollowAdapter.getContext(owner).getResources().getColor(R.color.following_text));
            button.setBackgroundDrawable(FollowAdapter.getContext(owner).getResources().getDrawable(R.drawable.follow_bg_followed));
            // Status 1 asks the server to follow, as postFollow's parameters describe.
            FollowAdapter.requestFollow(owner, 1, followId, followType);
        }
    }
}

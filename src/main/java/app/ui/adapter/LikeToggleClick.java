package app.ui.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.data.model.DataKey;
import app.data.model.DataMap;

/**
 * Like toggle for community rows. It changes only the icon, not the count text.
 */
public class LikeToggleClick implements View.OnClickListener {

    public final CommunityPostAdapter owner;
    public final DataMap itemData;
    public final AppCompatTextView countView;

    public LikeToggleClick(CommunityPostAdapter owner, DataMap itemData, AppCompatTextView countView) {
        this.owner = owner;
        this.itemData = itemData;
        this.countView = countView;
    }

    @Override
    public void onClick(View v) {
        // Overwrites the adapter's shared ids with this row's values before the request.
        CommunityPostAdapter.setPostId(owner, (String) itemData.get2(DataKey.SUBJECTID));
        CommunityPostAdapter.setUserId(owner, (String) itemData.get2(DataKey.SUBJECTTYPE));
        // Only state 1 counts as liked. Any other value, including an unset 0, takes the like
        // path.
        if (CommunityPostAdapter.getLikeState(owner) == 1) {
            CommunityPostAdapter.requestLikeFor(owner, false);
            CommunityPostAdapter.setLikeIconFor(owner, countView, 2);
        } else {
            CommunityPostAdapter.requestLikeFor(owner, true);
            CommunityPostAdapter.setLikeIconFor(owner, countView, 1);
        }
    }
}

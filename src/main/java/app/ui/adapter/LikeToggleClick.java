package app.ui.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.data.model.DataKey;
import app.data.model.DataMap;

/**
 * Like toggle for community rows. It changes the icon and the shown count, and stores both in the row.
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
        owner.postId = (String) itemData.get(DataKey.SUBJECTID);
        owner.userId = (String) itemData.get(DataKey.SUBJECTTYPE);
        // The state comes from this row's LIKE; only state 1 counts as liked.
        owner.likeState = (Boolean) itemData.get(DataKey.LIKE) ? 1 : 2;
        itemData.map.put(DataKey.LIKE, owner.likeState != 1);
        if (owner.likeState == 1) {
            owner.requestLike(false);
            owner.setLikeIcon(countView, 2);
            // The shown count never drops below zero.
            if (Integer.parseInt(countView.getText().toString()) > 0) {
                countView.setText("" + (Integer.parseInt(countView.getText().toString()) - 1));
            }
        } else {
            owner.requestLike(true);
            owner.setLikeIcon(countView, 1);
            countView.setText("" + (Integer.parseInt(countView.getText().toString()) + 1));
        }
        itemData.map.put(DataKey.LIKENUM, countView.getText().toString());
    }
}

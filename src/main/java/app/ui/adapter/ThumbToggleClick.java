package app.ui.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.data.model.DataKey;
import app.data.model.DataMap;

/**
 * Favorite toggle for community rows. It changes the icon and the shown count, and stores both in the row.
 */
public class ThumbToggleClick implements View.OnClickListener {

    public final CommunityPostAdapter owner;
    public final DataMap itemData;
    public final AppCompatTextView countView;

    public ThumbToggleClick(CommunityPostAdapter owner, DataMap itemData, AppCompatTextView countView) {
        this.owner = owner;
        this.itemData = itemData;
        this.countView = countView;
    }

    @Override
    public void onClick(View v) {
        owner.postId = (String) itemData.get(DataKey.SUBJECTID);
        owner.userId = (String) itemData.get(DataKey.SUBJECTTYPE);
        // The state comes from this row's FAVORITE; only state 1 counts as favorited. Icon flag 2
        // is unlit and 1 is lit.
        owner.favoriteState = (Boolean) itemData.get(DataKey.FAVORITE) ? 1 : 2;
        itemData.map.put(DataKey.FAVORITE, owner.favoriteState != 1);
        if (owner.favoriteState == 1) {
            //已点亮状态，则调取取消收藏相关接口。
            owner.requestFavorite(false);
            owner.setFavoriteIcon(countView, 2);
            // The shown count never drops below zero.
            if (Integer.parseInt(countView.getText().toString()) > 0) {
                countView.setText("" + (Integer.parseInt(countView.getText().toString()) - 1));
            }
        } else {
            //未点亮状态，则调取收藏相关接口。
            owner.requestFavorite(true);
            owner.setFavoriteIcon(countView, 1);
            countView.setText("" + (Integer.parseInt(countView.getText().toString()) + 1));
        }
        itemData.map.put(DataKey.FAVORITENUM, countView.getText().toString());
    }
}

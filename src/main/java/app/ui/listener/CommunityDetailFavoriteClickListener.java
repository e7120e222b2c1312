/*
 * Toggles the favorite of the item on the community detail screen when its favorite view is
 * clicked. The status comes from the activity: 1 means currently favorited and 2 means not. The
 * listener swaps the icon, sends the favorite or unfavorite request, and adjusts the count text at
 * once, without waiting for the request's answer.
 */
package app.ui.listener;

import android.view.View;

import com.example.ins.ui.activity.CommunityDetailActivity;

public class CommunityDetailFavoriteClickListener implements View.OnClickListener {
    public final CommunityDetailActivity activity;

    public CommunityDetailFavoriteClickListener(CommunityDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        //对消息进行了收藏
        if (CommunityDetailActivity.getFavoriteStatus(activity) == 1) {
            //对消息取消了收藏
            CommunityDetailActivity.callSetFavoriteIcon(activity, activity.mTvFavorite, 2);
            CommunityDetailActivity.callRequestFavorite(activity, false, CommunityDetailActivity.getSubjectType(activity), CommunityDetailActivity.getSubjectId(activity));
            // The count is read back from the view's text, which must hold a plain integer or
            // parseInt throws; the check below keeps "0" from becoming "-1".
            int favoriteNum = Integer.parseInt(activity.mTvFavorite.getText().toString());
            if (favoriteNum > 0) {
                activity.mTvFavorite.setText((favoriteNum - 1) + "");
            }
        } else if (CommunityDetailActivity.getFavoriteStatus(activity) == 2) {
            CommunityDetailActivity.callSetFavoriteIcon(activity, activity.mTvFavorite, 1);
            CommunityDetailActivity.callRequestFavorite(activity, true, CommunityDetailActivity.getSubjectType(activity), CommunityDetailActivity.getSubjectId(activity));
            int favoriteNum = Integer.parseInt(activity.mTvFavorite.getText().toString());
            activity.mTvFavorite.setText((favoriteNum + 1) + "");
        }
    }
}

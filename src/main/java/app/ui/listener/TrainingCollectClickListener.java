/*
 * Toggles the training post's favorite when its collect view is clicked. State 1 counts as
 * favorited and 2 as not, and any other state does nothing. Each branch swaps the icon, sends the
 * request and adjusts the shown count right away.
 */
package app.ui.listener;

import android.view.View;

import com.example.ins.ui.activity.TrainingActivity;

public class TrainingCollectClickListener implements View.OnClickListener {
    public final TrainingActivity activity;

    public TrainingCollectClickListener(TrainingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.favoriteState == 1) { //对消息进行了收藏
            activity.updateFavoriteIcon(activity.mTvTrainingCollect, 2);
            activity.requestFavorite(false, activity.subjectType, activity.subjectId);

            // The count text must parse as an integer; the check keeps 0 from dropping to -1, so
            // "5" becomes "4" but "0" stays.
            int collectNum = Integer.parseInt(activity.mTvTrainingCollect.getText().toString());
            if (collectNum > 0) {
                activity.mTvTrainingCollect.setText((collectNum - 1) + "");
            }
        } else if (activity.favoriteState == 2) {
            activity.updateFavoriteIcon(activity.mTvTrainingCollect, 1);
            activity.requestFavorite(true, activity.subjectType, activity.subjectId);

            int collectNum = Integer.parseInt(activity.mTvTrainingCollect.getText().toString());
            activity.mTvTrainingCollect.setText((collectNum + 1) + "");
        }
    }
}

/*
 * Toggles the training item's favorite state when the collect view is clicked. State 1 switches
 * the icon to 2, sends an unfavorite request and lowers the displayed count. State 2 switches the
 * icon to 1, sends a favorite request and raises the count.
 */
package app.ui.listener;

import android.view.View;

import com.example.ins.ui.activity.TrainingActivity;

public class TrainingCollectClick implements View.OnClickListener {
    public final TrainingDataCallback parent;

    public TrainingCollectClick(TrainingDataCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        // Any favoriteState other than 1 or 2 does nothing. This handler never writes
        // favoriteState itself.
        if (parent.activity.favoriteState == 1) {
            parent.activity.updateFavoriteIcon(parent.activity.mTvTrainingCollect, 2);
            parent.activity.requestFavorite(false, parent.activity.subjectType, parent.activity.subjectId);
            // The count text must parse as an integer. It is lowered only when positive, so "5"
            // becomes "4" and "0" stays "0".
            if (Integer.parseInt(parent.activity.mTvTrainingCollect.getText().toString()) > 0) {
                parent.activity.mTvTrainingCollect
                        .setText("" + (Integer.parseInt(parent.activity.mTvTrainingCollect.getText().toString()) - 1));
            }
        } else if (parent.activity.favoriteState == 2) {
            parent.activity.updateFavoriteIcon(parent.activity.mTvTrainingCollect, 1);
            parent.activity.requestFavorite(true, parent.activity.subjectType, parent.activity.subjectId);
            // Incrementing has no upper check, so "5" becomes "6".
            parent.activity.mTvTrainingCollect
                    .setText("" + (Integer.parseInt(parent.activity.mTvTrainingCollect.getText().toString()) + 1));

        }
    }
}

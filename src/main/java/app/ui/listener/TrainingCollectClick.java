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
        // State 1 counts as favorited: a click sets icon state 2, sends an unfavorite request and
        // lowers the count.
        if (TrainingActivity.getFavoriteState(parent.activity) == 1) {
            TrainingActivity.updateFavoriteIconFor(parent.activity, parent.activity.mTvTrainingCollect, 2);
            TrainingActivity.requestFavoriteFor(parent.activity, false, TrainingActivity.getSubjectType(parent.activity), TrainingActivity.getSubjectId(parent.activity));
            // The count only drops while above zero, e.g. 5 becomes 4 and 0 stays 0. Non-numeric
            // text throws.
            if (Integer.parseInt(parent.activity.mTvTrainingCollect.getText().toString()) > 0) {
                parent.activity.mTvTrainingCollect
                        .setText("" + (Integer.parseInt(parent.activity.mTvTrainingCollect.getText().toString()) - 1));
            }
        } else if (TrainingActivity.getFavoriteState(parent.activity) == 2) {
            // State 2 does the reverse and raises the count with no upper limit. Any other state
            // does nothing.
            TrainingActivity.updateFavoriteIconFor(parent.activity, parent.activity.mTvTrainingCollect, 1);
            TrainingActivity.requestFavoriteFor(parent.activity, true, TrainingActivity.getSubjectType(parent.activity), TrainingActivity.getSubjectId(parent.activity));
            parent.activity.mTvTrainingCollect
                    .setText("" + (Integer.parseInt(parent.activity.mTvTrainingCollect.getText().toString()) + 1));

        }
    }
}

/*
 * Click handler for a subscribed but unpaid exercise card that either shows a confirmation dialog
 * or starts TestExerciseActivity with the card's id and the adapter's ad flag.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;

import app.data.model.DataKey;
import app.data.model.DataMap;
import app.ui.dialog2.ConfirmDialog;

import com.example.ins.ui.activity.TestExerciseActivity;

/**
 * 展示练习界面
 */

public class UnlockExerciseClickListener implements View.OnClickListener {
    public final ExerciseCardAdapter adapter;
    public final DataMap item;

    public UnlockExerciseClickListener(ExerciseCardAdapter adapter, DataMap item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // Below the energy that this card costs, a confirmation dialog is shown
        // and stored on the adapter; otherwise the exercise opens for this item.
        if (adapter.position < (int) item.get2(DataKey.NUM)) {
            // E.g. position 3 and a card NUM of 5 take this branch, while position 5 opens the
            // exercise. A new dialog replaces any earlier one on the adapter, and its action
            // listener holds this listener.
            ExerciseCardAdapter.setDialog(adapter, new ConfirmDialog(
                    ExerciseCardAdapter.getContext(adapter),
                    2131820743,
                    new RewardAdClickListener(this)
            ));
            ExerciseCardAdapter.getDialog(adapter).show();
        } else {
            Intent intent = new Intent(ExerciseCardAdapter.getContext(adapter), TestExerciseActivity.class);
            // The id becomes a string by concatenation, so 42 becomes "42".
            intent.putExtra("pagerId", item.get2(DataKey.ID) + "");
            intent.putExtra("useAd", adapter.useAd);
            ExerciseCardAdapter.getContext(adapter).startActivity(intent);
        }
    }
}

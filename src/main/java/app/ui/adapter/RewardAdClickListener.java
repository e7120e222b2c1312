/*
 * Handles a tap by closing the dialog held by the host's adapter, then opening RewardAdActivity
 * from that adapter's context.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.example.ins.ui.activity.RewardAdActivity;

public class RewardAdClickListener implements View.OnClickListener {
    /**
     * Only its adapter is read here, for the dialog and the context.
     */
    public final UnlockExerciseClickListener host;

    public RewardAdClickListener(UnlockExerciseClickListener host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        // Closed first, so the dialog is no longer showing when the user comes back from the ad
        // screen.
        ExerciseCardAdapter.getDialog(host.adapter).dismiss();
        ExerciseCardAdapter.getContext(host.adapter).startActivity(
                new Intent(ExerciseCardAdapter.getContext(host.adapter), RewardAdActivity.class)
        );
    }

}

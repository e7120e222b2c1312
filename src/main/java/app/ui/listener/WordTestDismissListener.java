/*
 * On click, closes WordTestActivity's powerUseDialog and only then calls triggerUsePowerPackage,
 * so the dialog is gone before that step runs.
 */
package app.ui.listener;

import android.view.View;

import com.example.ins.ui.activity.WordTestActivity;

public class WordTestDismissListener implements View.OnClickListener {
    public final WordTestActivity activity;

    public WordTestDismissListener(WordTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.powerUseDialog.dismiss();
        WordTestActivity.triggerUsePowerPackage(activity);
    }
}

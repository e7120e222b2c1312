/*
 * Confirms the power package prompt on the word test type screen: it dismisses the dialog first
 * and then triggers use of the power package.
 */
package app.ui.listener;

import android.view.View;

import com.example.ins.ui.activity.WordTestTypeActivity;

public class WordTestDismissClickListener implements View.OnClickListener {
    public final WordTestTypeActivity activity;

    public WordTestDismissClickListener(WordTestTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.powerUseDialog.dismiss();
        WordTestTypeActivity.triggerUsePowerPackage(activity);
    }
}

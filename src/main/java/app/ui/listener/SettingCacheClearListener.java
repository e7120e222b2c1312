/*
 * Handles clicks in SettingActivity's cache dialog. A click on the view with id action clears the
 * app cache, dismisses the dialog and puts the new cache size into mTvCache.
 */
package app.ui.listener;

import common.util.AppUtils;

import android.view.View;

import com.example.ins.R;
import com.example.ins.ui.activity.SettingActivity;

public class SettingCacheClearListener implements View.OnClickListener {
    public final SettingActivity activity;

    public SettingCacheClearListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Clicks on any other view reach this method but do nothing here, and the dialog stays
        // open.
        if (view.getId() == R.id.action) {
            AppUtils.clearCache(activity.getApplicationContext());
            SettingActivity.getDialog(activity).dismiss();
            // The label is set from AppUtils.getCacheSize after the dialog closes; if that throws, the old text
            // stays.
            try {
                activity.mTvCache.setText(AppUtils.getCacheSize(activity.getApplicationContext()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

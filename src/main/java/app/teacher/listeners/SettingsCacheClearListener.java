/*
 * Cache-clear confirmation handler: on the R.id.action view it clears the app cache, dismisses the
 * dialog returned by getLogoutDialog and shows the new cache size.
 */
package app.teacher.listeners;

import android.view.View;

import com.example.ins.R;
import com.example.ins.teacher.activity.TeacherSettingActivity;

public class SettingsCacheClearListener implements View.OnClickListener {


    public final TeacherSettingActivity activity;


    public SettingsCacheClearListener(TeacherSettingActivity activity) {this.activity = activity;}


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.action) {
            common.util.AppUtils.clearCache(activity.getApplicationContext());
            TeacherSettingActivity.getLogoutDialog(activity).dismiss();
            // Clearing runs before the size is read, so the label shows the size after clearing;
            // if getCacheSize throws, the label keeps its old text.
            try {
                activity.mTvCache.setText(common.util.AppUtils.getCacheSize(activity.getApplicationContext()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

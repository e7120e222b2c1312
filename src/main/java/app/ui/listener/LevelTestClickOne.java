/*
 * Forwards clicks from the level-test report's view binding to the activity's click(View), passing
 * the clicked view through unchanged.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ins.ui.activity.LevelTestReportActivity;
import com.example.ins.ui.activity.LevelTestReportActivity_ViewBinding;

public class LevelTestClickOne extends DebouncingOnClickListener {
    public final LevelTestReportActivity activity;

    public LevelTestClickOne(LevelTestReportActivity_ViewBinding levelTestReportActivity_ViewBinding, LevelTestReportActivity levelTestReportActivity) {
        this.activity = levelTestReportActivity;
    }

    /**
     * ButterKnife's debouncing base class drops any click that arrives before its posted re-enable
     * runs, and that flag is shared by every such listener in the app.
     */
    @Override
    public void doClick(View v) {
        this.activity.click(v);
    }
}

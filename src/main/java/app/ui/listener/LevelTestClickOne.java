package app.ui.listener;

import android.view.View;

import b.a.b_2;

import com.example.ins.ui.activity.LevelTestReportActivity;
import com.example.ins.ui.activity.LevelTestReportActivity_ViewBinding;

/**
 * Forwards clicks from a(View) to activity.click. The view-binding argument is not kept.
 */
public class LevelTestClickOne extends b_2 {
    public final LevelTestReportActivity activity;

    public LevelTestClickOne(LevelTestReportActivity_ViewBinding levelTestReportActivity_ViewBinding, LevelTestReportActivity levelTestReportActivity) {
        this.activity = levelTestReportActivity;
    }

    @Override
    public void a(View v) {
        this.activity.click(v);
    }
}

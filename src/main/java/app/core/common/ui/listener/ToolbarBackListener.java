/*
 * Keeps one BaseActivity and finishes it on any click of the view it is set on.
 */
package app.core.common.ui.listener;

import android.view.View;

import com.example.ins.base.activities.BaseActivity;

/**
 * The toolbar's back button: closes the screen.
 */
public class ToolbarBackListener implements View.OnClickListener {
    public final BaseActivity activity;

    public ToolbarBackListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // No result is set first, so a caller waiting on one gets RESULT_CANCELED.
        activity.finish();
    }
}

/*
 * Shows the subscription screen's bottom bar only after the scroll view has scrolled far enough
 * down, and hides it again when scrolled back up.
 */
package app.ui.listener;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.example.ins.ui.activity.SubscribeActivity;

public class SubscribeScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final SubscribeActivity activity;

    public SubscribeScrollListener(SubscribeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // The threshold is strict and in pixels: scrollY 1201 shows the bar, 1200 hides it.
        if (scrollY > 1200) {
            activity.mRlBottom.setVisibility(View.VISIBLE);
        } else {
            activity.mRlBottom.setVisibility(View.GONE);
        }
    }
}

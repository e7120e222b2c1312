// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh, JCenter only, not served by Maven Central):
// com.scwang.smartrefresh.header.MaterialHeader (from SmartRefreshHeader), here a spinner that fades in as the user pulls.
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class MaterialHeader extends FrameLayout implements RefreshHeader {
    protected final ProgressBar mProgress;

    public MaterialHeader(Context context) {
        this(context, null);
    }

    public MaterialHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        int dp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
        setPadding(0, 12 * dp, 0, 12 * dp);
        mProgress = new ProgressBar(context);
        mProgress.setIndeterminate(true);
        mProgress.setAlpha(0f);
        addView(mProgress, new LayoutParams(36 * dp, 36 * dp, Gravity.CENTER));
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        // The stub only fades and spins a platform ProgressBar by the pull percent;
        // SmartRefreshLayout's MaterialHeader draws its own progress circle that also moves down
        // with the pull.
        mProgress.setAlpha(Math.min(1f, percent));
        mProgress.setRotation(percent * 360f);
    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        mProgress.setAlpha(1f);
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        mProgress.setAlpha(0f);
        return 0;
    }
}

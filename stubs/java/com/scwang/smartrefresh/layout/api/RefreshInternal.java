// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh, JCenter only, not served by Maven Central):
// com.scwang.smartrefresh.layout.api.RefreshInternal, what a header and a footer share.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

/**
 * These methods have empty default bodies here, unlike SmartRefreshLayout, where they are abstract
 * and every header or footer must implement them.
 */
public interface RefreshInternal {
    /** The view the layout shows above (header) or below (footer) its content. */
    View getView();

    /** The drag moved: percent is offset / height (1 = far enough to trigger). */
    default void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
    }

    /** Refreshing (or loading) started. */
    default void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    /** Refreshing (or loading) finished; returns how long (ms) the finished state stays shown. */
    default int onFinish(RefreshLayout refreshLayout, boolean success) {
        return 0;
    }
}

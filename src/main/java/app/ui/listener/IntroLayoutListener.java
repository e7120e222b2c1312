/*
 * Runs after the self-introduction is laid out. It shows the expand arrow when the text reaches
 * three lines, and it always clamps the text to three lines.
 */
package app.ui.listener;

import android.view.View;
import android.view.ViewTreeObserver;

public class IntroLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final LearnerDetailLoadCallback holder;

    public IntroLayoutListener(LearnerDetailLoadCallback holder) {
        this.holder = holder;
    }

    @Override
    public void onGlobalLayout() {
        // getLineCount is meaningful only after layout, which is why this check runs from a global
        // layout callback.
        if (holder.activity.mTvSelfIntroduction.getLineCount() >= 3) {
            holder.activity.mImageDown.setVisibility(View.VISIBLE);
            holder.activity.mImageUp.setVisibility(View.GONE);
        }
        holder.activity.mTvSelfIntroduction.setMaxLines(3);
        // Removing itself makes the check run once, so later layouts, such as the one after
        // expanding, don't clamp the text again.
        holder.activity.mTvSelfIntroduction.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}

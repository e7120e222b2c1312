/*
 * Collapses the self-introduction on the learner screen. It resets the full text, limits it to
 * three lines, shows the down arrow and hides the up arrow.
 */
package app.ui.listener;

import android.view.View;

public class IntroCollapseListener implements View.OnClickListener {
    public final LearnerDetailLoadCallback holder;
    public final String text;

    public IntroCollapseListener(LearnerDetailLoadCallback holder, String text) {
        this.holder = holder;
        this.text = text;
    }

    @Override
    public void onClick(View v) {
        holder.activity.mTvSelfIntroduction.setText(text);
        // Three matches the limit that IntroLayoutListener applies after the first layout.
        holder.activity.mTvSelfIntroduction.setMaxLines(3);
        holder.activity.mImageDown.setVisibility(View.VISIBLE);
        holder.activity.mImageUp.setVisibility(View.GONE);
    }
}

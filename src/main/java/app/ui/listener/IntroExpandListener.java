/*
 * Expands the self-introduction on the learner screen. It resets the full text, lifts the line
 * limit, hides the down arrow and shows the up arrow.
 */
package app.ui.listener;

import android.view.View;

public class IntroExpandListener implements View.OnClickListener {
    public final LearnerDetailLoadCallback holder;
    public final String text;

    public IntroExpandListener(LearnerDetailLoadCallback holder, String text) {
        this.holder = holder;
        this.text = text;
    }

    @Override
    public void onClick(View v) {
        holder.activity.mTvSelfIntroduction.setText(text);
        // At 3000 lines, any realistic introduction shows in full; IntroCollapseListener brings
        // the limit back to 3.
        holder.activity.mTvSelfIntroduction.setMaxLines(3000);
        holder.activity.mImageDown.setVisibility(View.GONE);
        holder.activity.mImageUp.setVisibility(View.VISIBLE);
    }
}

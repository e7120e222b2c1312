/*
 * At the start of an expand animation, lifts the ExpandableTextView's line limit and shows its
 * expanded text. At the end, fixes its height to the expanded height and clears its animating
 * flag.
 */
package app.ui.dialog2;

import android.view.animation.Animation;

import com.example.ins.ui.widget.ExpandableTextView;

public class ExpandAnimationListener implements Animation.AnimationListener {

    public final ExpandableTextView textView;

    public ExpandAnimationListener(ExpandableTextView textView) {
        this.textView = textView;
    }

    public void onAnimationEnd(Animation animation) {
        textView.getLayoutParams().height = ExpandableTextView.getExpandedHeight(textView);
        textView.requestLayout();
        textView.animating = false;
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {
        // Swapping the text at the start lets the full content be laid out while the view grows.
        ExpandableTextView.setExpandMaxLines(textView, Integer.MAX_VALUE);
        textView.setText(ExpandableTextView.getExpandedText(textView));
    }
}

/*
 * Finishes a collapse animation on an ExpandableTextView. When the animation ends it clears the
 * view's animating flag, restores the collapsed line limit and the collapsed text, and pins the
 * layout height to the collapsed height. The start and repeat callbacks do nothing.
 */
package app.ui.dialog2;

import android.view.animation.Animation;

import com.example.ins.ui.widget.ExpandableTextView;

/**
 * <h1>折叠动画监听器</h1>
 */
public class CollapseAnimationListener implements Animation.AnimationListener {

    public final ExpandableTextView textView;

    public CollapseAnimationListener(ExpandableTextView textView) {
        this.textView = textView;
    }

    public void onAnimationEnd(Animation animation) {
        textView.animating = false;
        ExpandableTextView.setCollapseMaxLines(textView, ExpandableTextView.getCollapsedMaxLines(textView));
        textView.setText(ExpandableTextView.getCollapsedText(textView));
        textView.getLayoutParams().height = ExpandableTextView.getCollapsedHeight(textView);
        textView.requestLayout();
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {
    }
}

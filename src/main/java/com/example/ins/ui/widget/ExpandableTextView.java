/*
 * Cuts a text to a set number of lines with a tappable more link, and builds the full text with a
 * less link. setOriginalText builds both forms up front, along with the pixel height of each.
 * toggle then switches between the two, either at once or by animating the layout height between
 * the stored heights, and the animating flag blocks toggles meanwhile. The spans, the click
 * listener and the animation listeners reach the stored texts, heights, colors and line limits
 * through the static accessors.
 */
package com.example.ins.ui.widget;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.appcompat.widget.AppCompatTextView;

import app.ui.dialog2.CollapseAnimationListener;
import app.ui.dialog2.CollapseSpan;
import app.ui.dialog2.ExpandAnimationListener;
import app.ui.dialog2.ExpandClickListener;
import app.ui.dialog2.ExpandSpan;

/**
 * A text that shows its first lines with a "more" link and grows to the whole text, with a "less"
 * link, when the link is tapped (animated when asked). The spans and animation listeners in
 * app.ui.dialog2 do the toggling through the static accessors.
 */
public class ExpandableTextView extends AppCompatTextView {

    private static final String OPEN_SUFFIX = " more";
    private static final String CLOSE_SUFFIX = "less";

    /** Set while an expand or collapse animation runs; toggles are ignored meanwhile. */
    public boolean animating;

    /**
     * Only setMaxLines and the constructor set this; applyMaxLines changes the shown limit without
     * touching it.
     */
    private int maxLinesCollapsed;
    private int width;
    private boolean hasAnimation;
    private boolean closeInNewLine;
    private boolean expanded;
    private int openSuffixColor = 0xFF3F7FFF;
    private int closeSuffixColor = 0xFF3F7FFF;
    private CharSequence collapsedText;
    private CharSequence expandedText;
    private int collapsedHeight;
    private int expandedHeight;

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // If the super constructor already called the overridden setMaxLines, that value is kept,
        // since this field has no initializer to reset it; otherwise the limit is 3 lines.
        if (maxLinesCollapsed == 0) {
            maxLinesCollapsed = 3;
        }
        // LinkMovementMethod lets taps reach the ExpandSpan and CollapseSpan links.
        setMovementMethod(LinkMovementMethod.getInstance());
        setOnClickListener(new ExpandClickListener(this));
    }

    /** The width, in pixels, that the text is laid out in. */
    public void initWidth(int width) {
        this.width = width;
    }

    /** The number of lines shown while collapsed. */
    @Override
    public void setMaxLines(int maxLines) {
        maxLinesCollapsed = maxLines;
        super.setMaxLines(maxLines);
    }

    public void setHasAnimation(boolean hasAnimation) {
        this.hasAnimation = hasAnimation;
    }

    public void setCloseInNewLine(boolean closeInNewLine) {
        this.closeInNewLine = closeInNewLine;
    }

    public void setOpenSuffixColor(int color) {
        openSuffixColor = color;
    }

    public void setCloseSuffixColor(int color) {
        closeSuffixColor = color;
    }

    /** Shows text collapsed; a text that fits in the collapsed lines gets no links. */
    public void setOriginalText(CharSequence text) {
        expanded = false;
        animating = false;
        // For example, with no initWidth, a 1080 px screen and 32 px side padding, the text is
        // laid out in 1016 px; the floor of 1 keeps the width positive.
        int textWidth = Math.max(1, (width > 0 ? width : getResources().getDisplayMetrics().widthPixels) - getPaddingLeft() - getPaddingRight());
        if (lay(text, textWidth).getLineCount() <= maxLinesCollapsed) {
            collapsedText = expandedText = text;
        } else {
            SpannableStringBuilder open = new SpannableStringBuilder("…" + OPEN_SUFFIX);
            // The span starts at index 1, so the ellipsis stays plain text and only " more" is the
            // link.
            open.setSpan(new ExpandSpan(this), 1, open.length(), 0);
            // end is the character index just past the last visible collapsed line.
            int end = lay(text, textWidth).getLineEnd(maxLinesCollapsed - 1);
            SpannableStringBuilder cut;
            // For example, with 3 lines and the third ending at 120, the first try is 120
            // characters plus "… more", then 119, and so on, until the result lays out in 3 lines
            // or end reaches 0.
            do {
                cut = new SpannableStringBuilder(text, 0, end--).append(open);
            } while (end > 0 && lay(cut, textWidth).getLineCount() > maxLinesCollapsed);
            collapsedText = cut;
            SpannableStringBuilder close = new SpannableStringBuilder(closeInNewLine ? "\n" + CLOSE_SUFFIX : " " + CLOSE_SUFFIX);
            // Only the word less is the link, not the space or line break before it.
            close.setSpan(new CollapseSpan(this), close.length() - CLOSE_SUFFIX.length(), close.length(), 0);
            expandedText = new SpannableStringBuilder(text).append(close);
        }
        // Both heights include vertical padding, since they become the view's layout height during
        // the animation.
        collapsedHeight = lay(collapsedText, textWidth).getHeight() + getPaddingTop() + getPaddingBottom();
        expandedHeight = lay(expandedText, textWidth).getHeight() + getPaddingTop() + getPaddingBottom();
        super.setMaxLines(maxLinesCollapsed);
        setText(collapsedText);
    }

    private Layout lay(CharSequence text, int textWidth) {
        return StaticLayout.Builder.obtain(text, 0, text.length(), getPaint(), textWidth)
                .setLineSpacing(getLineSpacingExtra(), getLineSpacingMultiplier()).build();
    }

    /** Expands a collapsed view or collapses an expanded one. */
    public static void toggle(ExpandableTextView view) {
        if (view.animating) {
            return;
        }
        view.expanded = !view.expanded;
        // Without animation, or with no layout parameters to resize, the limit and the text switch
        // at once.
        if (!view.hasAnimation || view.getLayoutParams() == null) {
            view.applyMaxLines(view.expanded ? Integer.MAX_VALUE : view.maxLinesCollapsed);
            view.setText(view.expanded ? view.expandedText : view.collapsedText);
            return;
        }
        // For example, expanding from 120 px to 400 px sets the height to 120 + 280 × t, which is
        // 260 at t = 0.5.
        int from = view.expanded ? view.collapsedHeight : view.expandedHeight;
        int to = view.expanded ? view.expandedHeight : view.collapsedHeight;
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float t, Transformation transformation) {
                view.getLayoutParams().height = (int) (from + (to - from) * t);
                view.requestLayout();
            }
        };
        animation.setDuration(300);
        // Unlike the direct path, this path does not change the text or the line limit here.
        animation.setAnimationListener(view.expanded ? new ExpandAnimationListener(view) : new CollapseAnimationListener(view));
        // Set before the animation starts, so a tap during the 300 ms is ignored by the check at
        // the top.
        view.animating = true;
        view.clearAnimation();
        view.startAnimation(animation);
    }

    private void applyMaxLines(int maxLines) {
        // Calls the superclass directly so the overridden setMaxLines does not replace
        // maxLinesCollapsed, for example with Integer.MAX_VALUE when expanding.
        super.setMaxLines(maxLines);
    }

    public static int getExpandTextColor(ExpandableTextView view) {
        return view.openSuffixColor;
    }

    public static int getCollapseTextColor(ExpandableTextView view) {
        return view.closeSuffixColor;
    }

    public static int getCollapsedMaxLines(ExpandableTextView view) {
        return view.maxLinesCollapsed;
    }

    public static void setCollapseMaxLines(ExpandableTextView view, int maxLines) {
        view.applyMaxLines(maxLines);
    }

    public static void setExpandMaxLines(ExpandableTextView view, int maxLines) {
        view.applyMaxLines(maxLines);
    }

    public static CharSequence getCollapsedText(ExpandableTextView view) {
        return view.collapsedText;
    }

    public static CharSequence getExpandedText(ExpandableTextView view) {
        return view.expandedText;
    }

    public static int getCollapsedHeight(ExpandableTextView view) {
        return view.collapsedHeight;
    }

    public static int getExpandedHeight(ExpandableTextView view) {
        return view.expandedHeight;
    }
}

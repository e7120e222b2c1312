/*
 * Shows a text whole and then, after layout, swaps in a cut copy that ends in a clickable link. A
 * click posts ExpandTask for this view, and expand zeroes the limit so that setText shows
 * everything without cutting. fullText always keeps the uncut text, and both paths start from it.
 */
package com.example.ins.ui.widget;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.ui.dialog2.ExpandTask;
import app.ui.dialog2.HighlightSpan;
import app.ui.dialog2.LinkMovementGuard;

import com.example.ins.R;

/**
 * A post's text, cut to a number of lines with a "full text" link at the end; the link shows the
 * whole text.
 */
public class ShowAllTextView extends AppCompatTextView {
    public int maxShowLines;
    public String fullText = "";

    public ShowAllTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxShowLines(int maxShowLines) {
        this.maxShowLines = maxShowLines;
    }

    /**
     * Shows text whole, then, once laid out, cut to maxShowLines lines if it has more.
     */
    public void setText(String text) {
        fullText = text == null ? "" : text;
        super.setText(fullText);
        if (maxShowLines > 0) {
            // getLayout is null until the view is laid out, so the cut runs from a posted task
            // instead of at once.
            post(this::cut);
        }
    }

    public void cut() {
        Layout layout = getLayout();
        if (layout == null || layout.getLineCount() <= maxShowLines) {
            return;
        }
        String link = getContext().getString(R.string.full_text);
        // Backs off from the end of the last kept line by the link's length plus four for "... ".
        // For example, a line end of 120 with a 4-character link gives 112. Math.max keeps a
        // negative result at 0.
        int end = Math.max(0, layout.getLineEnd(maxShowLines - 1) - link.length() - 4);
        SpannableStringBuilder cut = new SpannableStringBuilder(fullText.substring(0, end).trim()).append("... ");
        int start = cut.length();
        cut.append(link);
        cut.setSpan(new HighlightSpan(getContext()) {
            @Override
            public void onClick(View widget) {
                post(new ExpandTask(ShowAllTextView.this));
            }
        }, start, cut.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (LinkMovementGuard.instance == null) {
            LinkMovementGuard.instance = new LinkMovementGuard();
        }
        setMovementMethod(LinkMovementGuard.instance);
        // A SpannableStringBuilder goes to TextView's setText rather than the String overload
        // above, so fullText keeps the uncut text and no new cut is posted.
        super.setText(cut);
    }

    /**
     * Shows the whole text again.
     */
    public static void expand(ShowAllTextView view) {
        view.maxShowLines = 0;
        view.setText(view.fullText);
    }
}

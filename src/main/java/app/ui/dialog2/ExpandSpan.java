/*
 * Clickable span that switches its ExpandableTextView between states on tap.
 */
package app.ui.dialog2;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.example.ins.ui.widget.ExpandableTextView;

public class ExpandSpan extends ClickableSpan {

    public final ExpandableTextView textView;

    public ExpandSpan(ExpandableTextView textView) {
        this.textView = textView;
    }

    public void onClick(View view) {
        ExpandableTextView.toggle(textView);
    }

    public void updateDrawState(TextPaint textPaint) {
        // Link colour and underline set by the superclass are replaced here, giving the expand
        // colour without an underline.
        super.updateDrawState(textPaint);
        textPaint.setColor(ExpandableTextView.getExpandTextColor(textView));
        textPaint.setUnderlineText(false);
    }
}

/*
 * Clickable span that toggles its ExpandableTextView when tapped.
 */
package app.ui.dialog2;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.example.ins.ui.widget.ExpandableTextView;

public class CollapseSpan extends ClickableSpan {

    public final ExpandableTextView textView;

    public CollapseSpan(ExpandableTextView textView) {
        this.textView = textView;
    }

    public void onClick(View view) {
        ExpandableTextView.toggle(textView);
    }

    public void updateDrawState(TextPaint textPaint) {
        // The superclass applies the link colour and an underline; both are overridden after it,
        // so the span shows the collapse colour with no underline.
        super.updateDrawState(textPaint);
        textPaint.setColor(ExpandableTextView.getCollapseTextColor(textView));
        textPaint.setUnderlineText(false);
    }
}

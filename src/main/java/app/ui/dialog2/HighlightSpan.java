/*
 * Clickable text span that only sets its own drawing: light blue text with no underline, and a
 * gray background while its pressed flag is true.
 */
package app.ui.dialog2;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class HighlightSpan extends ClickableSpan {
    public Context context;
    public boolean pressed = false;

    public HighlightSpan(Context context) {
        this.context = context;
    }

    public void onClick(View widget) {
    }

    /**
     * The pressed flag is only read here. Code that sets it must also get the text redrawn before
     * the background changes.
     */
    public void updateDrawState(TextPaint ds) {
        if(pressed) {
            ds.bgColor = context.getResources().getColor(android.R.color.darker_gray);
        } else {
            ds.bgColor = context.getResources().getColor(android.R.color.transparent);
        }
        // The text color is applied in both states; only the background depends on pressed.
        ds.setColor(context.getResources().getColor(android.R.color.holo_blue_light));
        ds.setUnderlineText(false);
    }

    public interface Marker {
    }
}

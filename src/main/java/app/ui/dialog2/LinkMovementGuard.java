/*
 * Link movement method that, while the static moveEnabled flag is false (its default), consumes
 * each ACTION_MOVE event (action 2) by returning true. Other actions, and moves once enabled, go
 * to LinkMovementMethod unchanged.
 */
package app.ui.dialog2;

import android.text.NoCopySpan;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

public class LinkMovementGuard extends LinkMovementMethod {
    public static boolean moveEnabled;
    public static LinkMovementGuard instance;

    static {
        new NoCopySpan.Concrete();
    }

    @Override
    public boolean onTouchEvent(TextView textView, Spannable spannable, MotionEvent motionEvent) {
        // Swallow move events unless moving is enabled
        if (motionEvent.getAction() != 2 || moveEnabled) {
            return super.onTouchEvent(textView, spannable, motionEvent);
        }
        return true;
    }
}

/*
 * Shows a MessageDialog and schedules its dismissal after 2000 ms (long) or 800 ms (short). The
 * static current field holds the last shown dialog, and the delayed tasks read it when they fire,
 * not when they are posted.
 */
package app.ui.dialog2;

import android.content.Context;
import android.os.Handler;

import com.example.ins.R;

public class MessageDialogs {
    public static MessageDialog current;

    public static void showLong(Context context, String message) {
        current = new MessageDialog(context, R.style.DialogStyle, message);
        current.getWindow().setWindowAnimations(R.style.DialogStyle);
        current.show();
        // Handler() binds to the calling thread's Looper, so callers must be on a looper thread.
        // If showShort is called 500 ms after this, its task fires at 1300 ms and dismisses that
        // newer dialog, and this task later finds nothing showing.
        new Handler().postDelayed(new DismissLongTask(), 2000L);
    }

    /** The short message under the name that the course screens call. */
    public static void show(Context context, String message) {
        showShort(context, message);
    }

    public static void showShort(Context context, String message) {
        current = new MessageDialog(context, R.style.DialogStyle, message);
        current.getWindow().setWindowAnimations(R.style.DialogStyle);
        current.show();
        // Same flow as showLong; only the delay differs.
        new Handler().postDelayed(new DismissShortTask(), 800L);
    }
}

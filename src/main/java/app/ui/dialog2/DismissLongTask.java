/*
 * Delayed task that dismisses the dialog MessageDialogs.current holds when it runs, if that dialog
 * is still showing.
 */
package app.ui.dialog2;

public final class DismissLongTask implements Runnable {
    public void run() {
        if (MessageDialogs.current.isShowing()) {
            MessageDialogs.current.dismiss();
        }

    }
}

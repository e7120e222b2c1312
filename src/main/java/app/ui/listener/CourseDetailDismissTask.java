/*
 * Runnable that closes the given expanding popup when run, so its dismissal can be handed around
 * and executed later as an ordinary task.
 */
package app.ui.listener;

import app.ui.dialog2.ExpandPopupWindow;

import com.example.ins.ui.activity.CourseDetailActivity;

public class CourseDetailDismissTask implements Runnable {
    public final ExpandPopupWindow dialog;

    public CourseDetailDismissTask(CourseDetailActivity courseDetailActivity, ExpandPopupWindow expandPopupWindow) {

        this.dialog = expandPopupWindow;
    }

    @Override
    public void run() {
        this.dialog.dismiss();
    }
}

/*
 * Starts a teacher search when the Enter key goes down in the watched view.
 */
package app.ui.listener;

import android.view.KeyEvent;
import android.view.View;

import com.example.ins.ui.activity.TeacherListActivity;

public class TeacherListKeyListener implements View.OnKeyListener {
    public final TeacherListActivity activity;
    public TeacherListKeyListener(TeacherListActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only ACTION_DOWN triggers, so one key press searches once rather than for both its down
        // and up events. Returning true consumes the event, while other keys return false and
        // reach the view.
        if (KeyEvent.KEYCODE_ENTER == keyCode && event.getAction() == KeyEvent.ACTION_DOWN) {
            // 点击搜索按钮后执行操作
            // A new search starts again at the first page.
            this.activity.currentPage = 1;
            this.activity.searchTeachers();
            return true;
        }
        return false;
    }
}

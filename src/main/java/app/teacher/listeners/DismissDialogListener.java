/*
 * Click handler that only dismisses its dialog.
 */
package app.teacher.listeners;

import android.app.Dialog;
import android.view.View;

import com.example.ins.teacher.activity.TeacherInfoActivity;

public class DismissDialogListener implements View.OnClickListener {

    public final Dialog dialog;

    /**
     * The activity argument is not stored.
     */
    public DismissDialogListener(TeacherInfoActivity activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}

/*
 * Dialog button handler that starts image picking through TeacherInfoActivity and then dismisses
 * the dialog; pickImageFor runs before the dismissal.
 */
package app.teacher.listeners;

import android.app.Dialog;
import android.view.View;

import com.example.ins.teacher.activity.TeacherInfoActivity;

public class DialogActionListener implements View.OnClickListener {

    public final TeacherInfoActivity activity;
    public final Dialog dialog;

    public DialogActionListener(TeacherInfoActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        TeacherInfoActivity.pickImageFor(activity);
        dialog.dismiss();
    }
}

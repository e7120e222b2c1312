/*
 * Routes a debounced click from the activity's view binding to CodeTeacherActivity.confirmCode(),
 * acting on the activity instance the listener was built with.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ins.ui.activity.CodeTeacherActivity;
import com.example.ins.ui.activity.CodeTeacherActivity_ViewBinding;

public class CodeTeacherConfirmClickListener extends DebouncingOnClickListener {
    public final CodeTeacherActivity activity;
    public CodeTeacherConfirmClickListener(CodeTeacherActivity_ViewBinding victim, CodeTeacherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.confirmCode();
    }
}

/*
 * Runs the activity's no-argument click method on a debounced click of the bound view.
 * ButterKnife's base class drops clicks that arrive before the previous one was handled.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ins.ui.activity.StudyMaterialsActivity;
import com.example.ins.ui.activity.StudyMaterialsActivity_ViewBinding;

public class StudyMaterialsClickListener extends DebouncingOnClickListener {
    public final StudyMaterialsActivity activity;

    @Override
    public void doClick(View v) {
        activity.click();
    }

    public StudyMaterialsClickListener(StudyMaterialsActivity_ViewBinding binding, StudyMaterialsActivity activity) {
        this.activity = activity;
    }
}

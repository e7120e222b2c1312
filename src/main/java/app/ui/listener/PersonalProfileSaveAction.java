/*
 * Debounced click listener whose tap calls the profile activity's save(); the clicked view is
 * ignored, so every view bound to this listener triggers the same save.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ins.ui.activity.PersonalProfileActivity;
import com.example.ins.ui.activity.PersonalProfileActivity_ViewBinding;

public class PersonalProfileSaveAction extends DebouncingOnClickListener {
    public final PersonalProfileActivity activity;

    public PersonalProfileSaveAction(PersonalProfileActivity_ViewBinding binding, PersonalProfileActivity personalProfileActivity) {
        this.activity = personalProfileActivity;

    }

    @Override
    public void doClick(View view) {
        this.activity.save();
    }
}

/*
 * Click listener for the level test's close dialog: the action view dismisses the dialog from
 * getDialog and then finishes the activity.
 */
package app.ui.listener;

import android.view.View;

import com.example.ins.R;
import com.example.ins.ui.activity.LevelTestActivity;

public class LevelTestCloseClick implements View.OnClickListener {
    public final LevelTestActivity activity;

    public LevelTestCloseClick(LevelTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Only R.id.action is handled; clicks from any other view fall through and change nothing.
        switch (view.getId()) {
            case R.id.action:
                // The dialog is dismissed before finish so it is closed while the activity ends.
                LevelTestActivity.getDialog(activity).dismiss();
                activity.finish();
                break;
        }
    }
}

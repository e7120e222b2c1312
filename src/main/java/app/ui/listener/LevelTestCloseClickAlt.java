/*
 * Second close listener for the level test dialog, identical in behavior: on the action view it
 * dismisses the dialog and finishes the activity.
 */
package app.ui.listener;

import android.view.View;

import com.example.ins.R;
import com.example.ins.ui.activity.LevelTestActivity;

public class LevelTestCloseClickAlt implements View.OnClickListener {
    public final LevelTestActivity activity;

    public LevelTestCloseClickAlt(LevelTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Other view ids leave both the dialog and the activity untouched.
        switch (view.getId()) {
            case R.id.action:
                LevelTestActivity.getDialog(activity).dismiss();
                activity.finish();
                break;
        }
    }
}

/*
 * Dialog button listener that opens SubscribeActivity from CourseUnitAdapter's activity and then
 * dismisses the dialog.
 */
package app.ui.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.example.ins.ui.activity.SubscribeActivity;

public class SubscribeClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final CourseUnitAdapter fragment;

    public SubscribeClickListener(CourseUnitAdapter wa, Dialog dialog) {
        this.fragment = wa;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The cast needs the object from getActivity to be an Activity.
        SubscribeActivity.start((Activity) CourseUnitAdapter.getActivity(fragment));
        this.dialog.dismiss();
    }
}

/*
 * Dismisses the dialog held by the adapter reached through the click listener, then routes the
 * user. Members open the question message board for the current course, unit and ware, with source
 * "course"; everyone else opens the subscribe screen.
 */
package app.ui.adapter;

import android.app.Activity;

import com.example.ins.ui.activity.QuestionMsgBoardActivity;
import com.example.ins.ui.activity.SubscribeActivity;

public class NavigateAfterDialogRunnable implements Runnable {
    public final DialogClickListener owner;

    public NavigateAfterDialogRunnable(DialogClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        WareAdapter.getDialog(owner.owner).dismiss();
        // Membership is checked only after the dismiss, so the dialog closes on both branches.
        if (WareAdapter.getActivity(owner.owner).isMember()) {
            QuestionMsgBoardActivity.startWithWare(WareAdapter.getActivity(owner.owner), WareAdapter.getActivity(owner.owner).getCourseId(), WareAdapter.getActivity(owner.owner).getUnitId(), WareAdapter.getActivity(owner.owner).getWareId(), "course");
        } else {
            SubscribeActivity.start((Activity) WareAdapter.getActivity(owner.owner));
        }
    }
}

/*
 * Handles the two buttons of the WareAdapter's dialog by view id. correctDialog selects tab 1,
 * then dismisses and refreshes at once; nextDialog selects tab 2 and posts
 * NavigateAfterDialogRunnable to the shared handler after 1000 ms. Other ids do nothing.
 */
package app.ui.adapter;

import android.view.View;

import common.util.AppUtils;

import com.example.ins.R;

public class DialogClickListener implements View.OnClickListener
{
    final public WareAdapter owner;

    public DialogClickListener(WareAdapter owner)
    {
        this.owner=owner;
    }

    @Override
    public void onClick(View view)
    {
        switch (view.getId()) {
            case R.id.correctDialog:
            {
                owner.getDialog().selectTab(1);
                owner.getDialog().dismiss();
                owner.refresh();
                break;
            }
            case R.id.nextDialog:
            {
                owner.getDialog().selectTab(2);
                AppUtils.getHandler().postDelayed(new NavigateAfterDialogRunnable(this),1000L);
                break;
            }
            default:

        }
    }
}

/*
 * Handles clicks in the dialog built by ItemActionClickListener. Only the action view does
 * anything: it requests a daily unlock for that listener's subject, then dismisses the dialog
 * stored on the adapter.
 */
package app.ui.adapter;

import android.view.View;

import com.example.ins.R;

public class ConfirmDialogClickListener implements View.OnClickListener {
    public final ItemActionClickListener host;

    public ConfirmDialogClickListener(ItemActionClickListener itemActionClickListener) {
        this.host = itemActionClickListener;
    }

    @Override
    public void onClick(View view) {
        final int id = view.getId();
        if (id == R.id.action) {
            CourseUnitAdapter.requestDailyUnlock(host.host, host.subjectId);
            CourseUnitAdapter.getUnitInfo(this.host.host).dismiss();
        }
    }
}

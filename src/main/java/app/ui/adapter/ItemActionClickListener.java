/*
 * Handles taps on the ll_self_learn child. If the adapter's unit list is non-empty, it opens the
 * adapter's unlock dialog; if the list is empty, it shows a please_choose_a_unit message dialog.
 */
package app.ui.adapter;

import android.view.View;

import app.ui.dialog2.InfoTextDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.example.ins.R;

public class ItemActionClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final CourseUnitAdapter host;
    public final String subjectId;

    public ItemActionClickListener(CourseUnitAdapter courseUnitAdapter, String subjectId) {
        this.host = courseUnitAdapter;
        this.subjectId = subjectId;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.ll_self_learn) {
            if(CourseUnitAdapter.getUnits(host).size() != 0) {
                CourseUnitAdapter.showUnlockDialogFor(host);
            } else {
                // The dialog is stored on the adapter before show(). That lets
                // ConfirmDialogClickListener, built with this listener, dismiss the same instance
                // and reuse subjectId.
                CourseUnitAdapter.setUnitInfo(host, new InfoTextDialog(CourseUnitAdapter.getActivity(host), "", R.style.unlockDialog, new ConfirmDialogClickListener(this), CourseUnitAdapter.getActivity(host).getResources().getString(R.string.please_choose_a_unit)));
                CourseUnitAdapter.getUnitInfo(host).show();
            }
        }
    }
}

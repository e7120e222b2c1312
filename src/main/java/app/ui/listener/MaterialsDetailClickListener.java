/*
 * Handles clicks in the materials detail comment dialog. It records the chosen option on the
 * dialog before it acts on the choice.
 */
package app.ui.listener;

import common.util.AppUtils;

import android.view.View;

import com.example.ins.R;
import com.example.ins.ui.activity.MaterialsDetailActivity;

public class MaterialsDetailClickListener implements View.OnClickListener {
    public final MaterialsDetailActivity activity;

    public MaterialsDetailClickListener(MaterialsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Option 1 dismisses the dialog first and then opens the popularize course flow.
            case R.id.tv_get_partial_resources:
                MaterialsDetailActivity.getCommentDialog(activity).setOption(1);
                MaterialsDetailActivity.getCommentDialog(activity).dismiss();
                MaterialsDetailActivity.openPopularizeCourseFor(activity);

                break;
            case R.id.fl_container:
                MaterialsDetailActivity.getCommentDialog(activity).setOption(2);
                // Option 2 leaves the dialog open and starts the navigation task one second later
                // on the shared handler. Clicks with any other view id are ignored.
                AppUtils.getHandler().postDelayed(new MaterialsDetailNavTask(this), 1000);
                break;
        }

    }
}

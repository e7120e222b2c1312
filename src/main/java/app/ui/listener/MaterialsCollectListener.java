/*
 * Toggles the favourite for the material on MaterialsDetailActivity. A collect status of 1 leads
 * to setCollectState with 2, a favourite request with false, and a count one lower. A status of 2
 * leads to setCollectState with 1, a request with true, and a count one higher. Both requests
 * carry the subject type and id. The count in mTvMaterialCollect changes locally right away and
 * does not wait for the request.
 */
package app.ui.listener;

import android.view.View;

import com.example.ins.ui.activity.MaterialsDetailActivity;

public class MaterialsCollectListener implements View.OnClickListener {
    public final MaterialsDetailActivity activity;

    public MaterialsCollectListener(MaterialsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Any status other than 1 or 2 leaves everything unchanged.
        if (MaterialsDetailActivity.getCollectStatus(activity) == 1) {
            MaterialsDetailActivity.setCollectState(activity, activity.mTvMaterialCollect, 2);
            MaterialsDetailActivity.postFavoriteFor(activity, false,
                    MaterialsDetailActivity.getSubjectType(activity),
                    MaterialsDetailActivity.getSubjectId(activity));
            // The label must hold an integer or parseInt throws. It is lowered only while above
            // zero, so "5" becomes "4" but "0" stays "0".
            if (Integer.parseInt(activity.mTvMaterialCollect.getText().toString()) > 0) {
                activity.mTvMaterialCollect.setText("" + (Integer
                        .parseInt(activity.mTvMaterialCollect.getText().toString()) - 1));
            }
        } else if (MaterialsDetailActivity.getCollectStatus(activity) == 2) {
            MaterialsDetailActivity.setCollectState(activity, activity.mTvMaterialCollect, 1);
            MaterialsDetailActivity.postFavoriteFor(activity, true,
                    MaterialsDetailActivity.getSubjectType(activity),
                    MaterialsDetailActivity.getSubjectId(activity));
            // Incrementing has no bound; "4" becomes "5".
            activity.mTvMaterialCollect.setText("" + (Integer
                    .parseInt(activity.mTvMaterialCollect.getText().toString()) + 1));
        }
    }
}

/*
 * Handles a like tap by recording the post's ids on the ShareListAdapter, then calling triggerLike
 * and updating the icon and the number shown in countView.
 */
package app.ui.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.data.model.DataKey;
import app.data.model.DataMap;

/**
 * Click listener for the like/unlike action on a post.
 *
 * <p>Toggles the icon and count in the UI right away.</p>
 */
public class ThumbUpClickListener implements View.OnClickListener {

    public final ShareListAdapter adapter;
    public final DataMap info;
    public final AppCompatTextView countView;

    public ThumbUpClickListener(ShareListAdapter adapter, DataMap info,
                                AppCompatTextView countView) {
        this.adapter = adapter;
        this.info = info;
        this.countView = countView;
    }

    @Override
    public void onClick(View v) {
        // SUBJECTID is stored as the share id and SUBJECTTYPE as the user id before either branch
        // runs.
        ShareListAdapter.setShareId(adapter, (String) info.get(DataKey.SUBJECTID));
        ShareListAdapter.setUserId(adapter, (String) info.get(DataKey.SUBJECTTYPE));

        // The branch follows the adapter's current liked flag, not anything in info.
        if (ShareListAdapter.isLiked(adapter)) {
            // Optimistic unlike
            adapter.triggerLike(false);
            ShareListAdapter.applyUnlikedIcon(adapter, countView);
            // The count only drops when it is above zero, so "0" stays "0". A like always adds
            // one, and non-numeric text throws NumberFormatException.
            if (Integer.parseInt(countView.getText().toString()) > 0) {
                int count = Integer.parseInt(countView.getText().toString()) - 1;
                countView.setText("" + count);
            }
        } else {
            // Optimistic like
            adapter.triggerLike(true);
            ShareListAdapter.applyLikedIcon(adapter, countView);
            int count = Integer.parseInt(countView.getText().toString()) + 1;
            countView.setText("" + count);
        }
    }
}

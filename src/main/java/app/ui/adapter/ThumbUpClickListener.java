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

    public final ShareListAdapter presenter;
    public final DataMap info;
    public final AppCompatTextView countView;

    public ThumbUpClickListener(ShareListAdapter presenter, DataMap info,
                                AppCompatTextView countView) {
        this.presenter = presenter;
        this.info = info;
        this.countView = countView;
    }

    @Override
    public void onClick(View v) {
        // Both adapter fields are set from this item before triggerLike runs, so the call acts on
        // the clicked item.
        ShareListAdapter.setShareId(presenter, (String) info.get(DataKey.SUBJECTID));
        ShareListAdapter.setUserId(presenter, (String) info.get(DataKey.SUBJECTTYPE));

        // The icon and count change at once, without waiting for any response.
        if (ShareListAdapter.isLiked(presenter)) {
            // Optimistic unlike
            presenter.triggerLike(false);
            ShareListAdapter.applyUnlikedIcon(presenter, countView);
            // The count never drops below zero. The text must be a plain integer, or parseInt
            // throws NumberFormatException.
            if (Integer.parseInt(countView.getText().toString()) > 0) {
                int count = Integer.parseInt(countView.getText().toString()) - 1;
                countView.setText("" + count);
            }
        } else {
            // Optimistic like
            presenter.triggerLike(true);
            ShareListAdapter.applyLikedIcon(presenter, countView);
            // A like always adds one, e.g. "12" becomes "13".
            int count = Integer.parseInt(countView.getText().toString()) + 1;
            countView.setText("" + count);
        }
    }
}

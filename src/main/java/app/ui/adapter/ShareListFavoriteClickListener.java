/*
 * Favorite toggle for a ShareListAdapter row. It writes the item's subject id and type into the
 * adapter, then checks the adapter's favorited flag and sends the opposite request through
 * triggerFavorite. It updates the icon and count text itself. The flag is read here but never
 * written; ShareListFavoriteStatusCallback sets it from a server response.
 */
package app.ui.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.data.model.DataKey;
import app.data.model.DataMap;

/**
 * Click listener for the favorite/unfavorite toggle on a share item.
 *
 * <p>Toggles the icon and count in the UI right away.</p>
 */
public class ShareListFavoriteClickListener implements View.OnClickListener {

    public final ShareListAdapter owner;
    public final DataMap info;
    public final AppCompatTextView countView;

    public ShareListFavoriteClickListener(ShareListAdapter owner, DataMap info,
                                  AppCompatTextView countView) {
        this.owner = owner;
        this.info = info;
        this.countView = countView;
    }

    @Override
    public void onClick(View v) {
        // Both owner fields are set from this item before triggerFavorite runs, so the call acts
        // on the clicked item.
        ShareListAdapter.setShareId(owner, (String) info.get(DataKey.SUBJECTID));
        ShareListAdapter.setUserId(owner, (String) info.get(DataKey.SUBJECTTYPE));

        // The icon and count change at once, without waiting for any response.
        if (ShareListAdapter.isFavorited(owner)) {
            // Optimistic unfavorite
            owner.triggerFavorite(false);
            // Unfavoriting uses a static helper on the adapter, while favoriting calls an instance
            // method. Both take the count view.
            ShareListAdapter.applyUnfavoritedIcon(owner, countView);

            // The count never drops below zero. The text must be a plain integer, or parseInt
            // throws NumberFormatException.
            if (Integer.parseInt(countView.getText().toString()) > 0) {
                // For example, "4" becomes "3", while "0" stays "0".
                int count = Integer.parseInt(countView.getText().toString()) - 1;
                countView.setText("" + count);
            }
        } else {
            // Optimistic favorite
            owner.triggerFavorite(true);
            owner.setFavoriteIcon(countView);
            // A favorite always adds one, e.g. "4" becomes "5".
            int count = Integer.parseInt(countView.getText().toString()) + 1;
            countView.setText("" + count);
        }
    }
}

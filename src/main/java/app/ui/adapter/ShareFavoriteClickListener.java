/*
 * Favorite toggle for a ShareAdapter row. On click it writes the item's subject type and id into
 * the adapter's public fields. It then branches on the adapter's followState to swap the icon,
 * send the request and change the count text. This listener never writes followState itself.
 */
package app.ui.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.data.model.DataKey;
import app.data.model.DataMap;

/**
 * Toggles the favorite state for one community item and adjusts the displayed count locally,
 * without waiting for the request to finish.
 */
public class ShareFavoriteClickListener implements View.OnClickListener {
    public final ShareAdapter owner;
    public final DataMap item;
    public final AppCompatTextView tvAmount;

    public ShareFavoriteClickListener(ShareAdapter owner, DataMap item, AppCompatTextView tvAmount) {
        this.owner = owner;
        this.item = item;
        this.tvAmount = tvAmount;
    }

    @Override
    public void onClick(View v) {
        // The subject type and id are stored on the owner before the request is sent.
        owner.userId = (String) item.get(DataKey.SUBJECTTYPE);
        owner.targetId = (String) item.get(DataKey.SUBJECTID);
        // Status 1 moves to 2, sends false and decrements the count, never below 0. Status 2 moves
        // to 1, sends true and increments. Any other status does nothing. The count is parsed from
        // the view's text, so non-numeric text throws NumberFormatException.
        if (owner.followState == 1) {
            // setStatusIcon is given the new state, but followState is not changed here.
            owner.setStatusIcon(tvAmount, 2);
            owner.requestFavorite(false);
            if (Integer.parseInt(tvAmount.getText().toString()) > 0) {
                // For example, "3" becomes "2", while "0" is left unchanged.
                tvAmount.setText("" + (Integer.parseInt(tvAmount.getText().toString()) - 1));
            }
        } else if (owner.followState == 2) {
            owner.setStatusIcon(tvAmount, 1);
            owner.requestFavorite(true);
            // For example, "3" becomes "4". No upper bound is checked.
            tvAmount.setText("" + (Integer.parseInt(tvAmount.getText().toString()) + 1));
        }
    }
}

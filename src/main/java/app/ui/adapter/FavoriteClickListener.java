/*
 * Toggles a row's favorite on click. It flips the row's FAVORITE flag, swaps the count view's icon
 * through ContentAdapter.applyFavoriteIcon and sends the new state through setFavorite. It then
 * moves the shown count by one and writes that count back into the row's AMOUNT, so a later rebind
 * shows the same number.
 */
package app.ui.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.data.model.DataKey;
import app.data.model.DataMap;

public class FavoriteClickListener implements View.OnClickListener {
    public final ContentAdapter owner;
    public final DataMap item;
    public final AppCompatTextView countView;

    public FavoriteClickListener(ContentAdapter owner, DataMap item, AppCompatTextView countView) {
        this.owner = owner;
        this.item = item;
        this.countView = countView;
    }

    @Override
    public void onClick(View view) {
        ContentAdapter.setSubjectId(owner, (String) item.getValue(DataKey.SUBJECTTYPE));
        ContentAdapter.setSubjectType(owner, (String) item.getValue(DataKey.SUBJECTID));

        // The state comes from this row's FAVORITE. State 1 removes the favorite and lowers the
        // count. State 2 adds it and raises the count.
        owner.favoriteState = (Boolean) item.getValue(DataKey.FAVORITE) ? 1 : 2;
        item.map.put(DataKey.FAVORITE, owner.favoriteState == 2);
        if (ContentAdapter.getFavoriteState(owner) == 1) {
            ContentAdapter.applyFavoriteIcon(owner, countView, 2);
            ContentAdapter.setFavorite(owner, false);
            // The count text must parse as an int, or parseInt throws. A count of "0" is never
            // lowered. Example: FAVORITE true with count "5" leaves FAVORITE false, count "4" and
            // AMOUNT "4".
            if (Integer.parseInt(countView.getText().toString()) > 0) {
                countView.setText("" + (Integer.parseInt(countView.getText().toString()) - 1));
            }
        } else if (ContentAdapter.getFavoriteState(owner) == 2) {
            ContentAdapter.applyFavoriteIcon(owner, countView, 1);
            ContentAdapter.setFavorite(owner, true);
            countView.setText("" + (Integer.parseInt(countView.getText().toString()) + 1));
        }
        item.map.put(DataKey.AMOUNT, countView.getText().toString());
    }
}

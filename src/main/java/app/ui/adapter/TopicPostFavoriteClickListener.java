/*
 * Toggles a topic post's favorite state on click. The row's id, type and stored FAVORITE value are
 * copied onto the TopicPostAdapter, the flag in the DataMap is flipped, and the adapter sends the
 * matching request and swaps the icon. The shown count is then moved by one and written back to
 * the map as FAVORITENUM, so the map holds the state after the click.
 */
package app.ui.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.data.model.DataKey;
import app.data.model.DataMap;

public class TopicPostFavoriteClickListener implements View.OnClickListener {
    public final TopicPostAdapter controller;
    public final DataMap dataStore;
    public final AppCompatTextView countView;

    public TopicPostFavoriteClickListener(TopicPostAdapter controller, DataMap dataStore, AppCompatTextView countView) {
        this.controller = controller;
        this.dataStore = dataStore;
        this.countView = countView;
    }

    @Override
    public void onClick(View v) {
        // Id and type are stored on the controller before the favorite request, so they must come
        // first.
        TopicPostAdapter.setItemId(controller, (String) dataStore.getValue(DataKey.SUBJECTID));
        TopicPostAdapter.setItemType(controller, (String) dataStore.getValue(DataKey.SUBJECTTYPE));
        // setFavorited takes the stored value as is; isFavorited then reports the state before
        // this click, and that picks the branch below.
        TopicPostAdapter.setFavorited(controller, dataStore.getValue(DataKey.FAVORITE));
        // From here the map holds the new state while the controller keeps the old one, which is
        // why isFavorited can still be read after this put.
        dataStore.map.put(DataKey.FAVORITE, !TopicPostAdapter.isFavorited(controller));
        if (TopicPostAdapter.isFavorited(controller)) {
            controller.requestFavorite(false);
            controller.applyUnfavoritedIcon(countView);
            // The count is changed locally from the shown text. Text that is not an integer,
            // including empty text, makes parseInt throw.
            if (Integer.parseInt(countView.getText().toString()) > 0) {
                // The guard keeps the count from going below zero, so "0" stays "0".
                countView.setText(""+(Integer.parseInt(countView.getText().toString()) - 1));
            }
        } else {
            controller.requestFavorite(true);
            controller.applyFavoritedIcon(countView);
            // Adding a favorite has no upper guard: "12" becomes "13".
            countView.setText(""+(Integer.parseInt(countView.getText().toString()) + 1));
        }
        // FAVORITENUM keeps the count as the same string the view shows, e.g. "13" after adding to
        // "12".
        dataStore.map.put(DataKey.FAVORITENUM, countView.getText().toString());
    }
}

/*
 * Toggles a topic post's like state on click. The row's id, type and stored LIKE value go onto the
 * TopicPostAdapter, the map's flag is flipped, and the adapter sends the request and swaps the
 * icon. The count text is moved by one and saved back as LIKENUM, so the map reflects the click.
 */
package app.ui.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.data.model.DataKey;
import app.data.model.DataMap;

public class TopicPostLikeClickListener implements View.OnClickListener {
    public final TopicPostAdapter controller;
    public final DataMap dataStore;
    public final AppCompatTextView countView;

    public TopicPostLikeClickListener(TopicPostAdapter controller, DataMap dataStore, AppCompatTextView countView) {
        this.controller = controller;
        this.dataStore = dataStore;
        this.countView = countView;
    }

    @Override
    public void onClick(View v) {
        // Id and type are stored on the controller before the like request, so they must come
        // first.
        TopicPostAdapter.setItemId(controller, (String) dataStore.getValue(DataKey.SUBJECTID));
        TopicPostAdapter.setItemType(controller, (String) dataStore.getValue(DataKey.SUBJECTTYPE));
        // isLiked now reports the state before this click, and it decides the branch below.
        TopicPostAdapter.setLiked(controller, dataStore.getValue(DataKey.LIKE));
        // The map takes the new state at once while the controller keeps the old one, so isLiked
        // can still be read after this put.
        dataStore.map.put(DataKey.LIKE, !TopicPostAdapter.isLiked(controller));
        if (TopicPostAdapter.isLiked(controller)) {
            controller.requestLike(false);
            controller.applyUnlikedIcon(countView);
            // The count is changed locally from the shown text. Text that is not an integer,
            // including empty text, makes parseInt throw.
            if (Integer.parseInt(countView.getText().toString()) > 0) {
                // The guard keeps the count from going below zero, so "0" stays "0".
                countView.setText(""+(Integer.parseInt(countView.getText().toString()) - 1));
            }
        } else {
            controller.requestLike(true);
            controller.applyLikedIcon(countView);
            // Adding a like has no upper guard: "5" becomes "6".
            countView.setText(""+(Integer.parseInt(countView.getText().toString()) + 1));
        }
        // LIKENUM stores the view's final text, e.g. "6" after a like on "5".
        dataStore.map.put(DataKey.LIKENUM, countView.getText().toString());
    }
}

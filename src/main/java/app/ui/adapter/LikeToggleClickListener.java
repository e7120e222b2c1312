/*
 * Toggles favorite state for one video row. It flips FAVORITE in the row map, swaps the star icon
 * through the adapter, sends the favorite request and moves the count shown in likeText by one.
 * The new count is written back to the row and to the matching video bean in the row's LIST.
 */
package app.ui.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.data.model.DataKey;
import app.data.model.DataMap;

import com.example.ins.ui.bean.VideoPlayBean;

import java.util.ArrayList;

public class LikeToggleClickListener implements View.OnClickListener {
    public final String subjectId;
    public final String subjectType;
    public final AppCompatTextView likeText;
    public final VideoItemAdapter adapter;
    public final DataMap row;

    public LikeToggleClickListener(VideoItemAdapter videoItemAdapter, DataMap row, AppCompatTextView likeText, String subjectId, String subjectType) {
        this.adapter = videoItemAdapter;
        this.row = row;
        this.likeText = likeText;
        this.subjectId = subjectId;
        this.subjectType = subjectType;
    }

    @Override
    public void onClick(View v) {
        // The state is set from this row's FAVORITE: 1 means favorited and 2 means not. The row
        // records the new state and count.
        adapter.favoriteState = (Boolean) row.getValue(DataKey.FAVORITE) ? 1 : 2;
        // Stores the flipped value: state 1 (was favorited) writes false, and state 2 writes true.
        row.map.put(DataKey.FAVORITE, adapter.favoriteState == 2);
        if (VideoItemAdapter.getFavoriteState(adapter) == 1) {
            VideoItemAdapter.setFavoriteIconFor(adapter, likeText, 2);
            VideoItemAdapter.favoriteAction(adapter, false, subjectId, subjectType);
            // Example: "12" becomes "11", while "0" stays "0". likeText must hold an integer, or
            // parseInt throws.
            if (Integer.parseInt(likeText.getText().toString()) > 0)
                likeText.setText("" + ((Integer.parseInt(likeText.getText().toString())) - 1));
        } else if (VideoItemAdapter.getFavoriteState(adapter) == 2) {
            VideoItemAdapter.setFavoriteIconFor(adapter, likeText, 1);
            VideoItemAdapter.favoriteAction(adapter, true, subjectId, subjectType);
            likeText.setText("" + (Integer.parseInt(likeText.getText().toString()) + 1));
        }
        // AMOUNT keeps the shown count so the row map matches the view.
        row.map.put(DataKey.AMOUNT, likeText.getText().toString());
        // The feed opened from this row reads its video's bean, so it gets the new state and count.
        for (Object item : (ArrayList) row.getValue(DataKey.LIST)) {
            VideoPlayBean video = (VideoPlayBean) item;
            // Only beans whose id equals the row's ID are updated; LIST must hold VideoPlayBean
            // objects, or the cast throws.
            if (video.id.equals(row.getValue(DataKey.ID))) {
                video.favoriteStatus = (Boolean) row.getValue(DataKey.FAVORITE);
                video.favoritesNum = likeText.getText().toString();
            }
        }
    }
}

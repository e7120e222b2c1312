package app.ui.adapter;

import android.view.View;

import app.data.model.DataKey;
import app.data.model.DataMap;

import com.example.ins.ui.bean.VideoPlayBean;

import java.util.ArrayList;

public class LikeClickListener implements View.OnClickListener {
    public final FeedAdapter adapter;
    public final FeedAdapter.ItemViewHolder holder;
    public final DataMap row;
    public final String subjectId;
    public final String subjectType;

    public LikeClickListener(FeedAdapter adapter, FeedAdapter.ItemViewHolder holder, DataMap row, String subjectId, String subjectType) {
        this.adapter = adapter;
        this.holder = holder;
        this.row = row;
        this.subjectId = subjectId;
        this.subjectType = subjectType;
    }

    @Override
    public void onClick(View view) {
        // The like state is set from this row's FAVORITE. From 1 the like is removed and the
        // count drops. From 2 it is added and the count rises.
        adapter.likeState = (Boolean) row.getValue(DataKey.FAVORITE) ? 1 : 2;
        row.map.put(DataKey.FAVORITE, adapter.likeState == 2);
        if (FeedAdapter.getLikeState(adapter) == 1) {
            FeedAdapter.setLikeState(adapter, holder.likeText, 2);
            FeedAdapter.favoriteAction(adapter, false, subjectId, subjectType);
            // The count never goes below 0. The text must be an integer, or parseInt throws.
            if (Integer.parseInt(holder.likeText.getText().toString()) > 0) {
                holder.likeText.setText("" + (Integer.parseInt(holder.likeText.getText().toString()) - 1));
            }
        } else if (FeedAdapter.getLikeState(adapter) == 2) {
            FeedAdapter.setLikeState(adapter, holder.likeText, 1);
            FeedAdapter.favoriteAction(adapter, true, subjectId, subjectType);
            holder.likeText.setText("" + (Integer.parseInt(holder.likeText.getText().toString()) + 1));
        }
        row.map.put(DataKey.AMOUNT, holder.likeText.getText().toString());
        // The feed opened from this row reads its video's bean, so it gets the new state and count.
        for (Object item : (ArrayList) row.getValue(DataKey.LIST)) {
            VideoPlayBean video = (VideoPlayBean) item;
            if (video.id.equals(row.getValue(DataKey.ID))) {
                video.favoriteStatus = (Boolean) row.getValue(DataKey.FAVORITE);
                video.favoritesNum = holder.likeText.getText().toString();
            }
        }
    }
}

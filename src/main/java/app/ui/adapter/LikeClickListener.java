package app.ui.adapter;

import android.view.View;

public class LikeClickListener implements View.OnClickListener {
    public final FeedAdapter adapter;
    public final FeedAdapter.ItemViewHolder holder;
    public final String subjectId;
    public final String subjectType;

    public LikeClickListener(FeedAdapter adapter, FeedAdapter.ItemViewHolder holder, String subjectId, String subjectType) {
        this.adapter = adapter;
        this.holder = holder;
        this.subjectId = subjectId;
        this.subjectType = subjectType;
    }

    @Override
    public void onClick(View view) {
        // The like state is read from the adapter, not the row. From 1 the like is removed and the
        // count drops. From 2 it is added and the count rises. Any other state does nothing.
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
    }
}

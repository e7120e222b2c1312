/*
 * Toggles the favorite state of the video at a fixed list position, choosing the direction from
 * the adapter's playState. With playState 1 it switches the icon to state 2, posts an unfavorite
 * and lowers the shown count; with playState 2 it switches the icon to state 1, posts a favorite
 * and raises the count; other values do nothing.
 */
package app.ui.adapter;

import android.view.View;

//收藏
public class QuantityClickListener implements View.OnClickListener {

    public final VideoDetailAdapter adapter;
    public final VideoDetailAdapter.VideoViewHolder holder;
    public final int position;

    public QuantityClickListener(VideoDetailAdapter adapter, VideoDetailAdapter.VideoViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (adapter.playState == 1) {
            adapter.setActionIcon(VideoDetailAdapter.VideoViewHolder.getLikeView(holder), 2);
            adapter.postFavorite(false, adapter.videos.get(position).getSubjectType(), adapter.videos.get(position).getSubjectId());
            // The count is lowered only while above zero, so "0" stays "0" and "5" becomes "4"; a
            // non-numeric label throws NumberFormatException.
            if (Integer.parseInt(VideoDetailAdapter.VideoViewHolder.getLikeView(holder).getText().toString()) > 0)
                VideoDetailAdapter.VideoViewHolder.getLikeView(holder).setText("" + (Integer.parseInt(VideoDetailAdapter.VideoViewHolder.getLikeView(holder).getText().toString()) - 1));
        } else if (adapter.playState == 2) {
            adapter.setActionIcon(VideoDetailAdapter.VideoViewHolder.getLikeView(holder), 1);
            adapter.postFavorite(true, adapter.videos.get(position).getSubjectType(), adapter.videos.get(position).getSubjectId());
            VideoDetailAdapter.VideoViewHolder.getLikeView(holder).setText("" + (Integer.parseInt(VideoDetailAdapter.VideoViewHolder.getLikeView(holder).getText().toString()) + 1));
        }
    }
}

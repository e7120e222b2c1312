/*
 * Shares one video on click by passing its id, subject type and subject id from adapter.videos to
 * shareMaterial.
 */
package app.ui.adapter;

import android.view.View;

//分享
public class VideoShareClickListener implements View.OnClickListener {

    public final VideoDetailAdapter adapter;
    /**
     * Fixed at construction, so if videos is reordered later a click shares whatever item is then
     * at this index.
     */
    public final int position;

    public VideoShareClickListener(VideoDetailAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // position must still be a valid index in adapter.videos when clicked, or get throws
        // IndexOutOfBoundsException.
        adapter.shareMaterial(adapter.videos.get(position).getId(), adapter.videos.get(position).getSubjectType(), adapter.videos.get(position).getSubjectId());
    }
}

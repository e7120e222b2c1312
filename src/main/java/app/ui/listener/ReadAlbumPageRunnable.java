package app.ui.listener;

import com.example.ins.ui.activity.ReadAlbumActivity;

public class ReadAlbumPageRunnable implements Runnable {

    public final ReadAlbumActivity activity;

    public ReadAlbumPageRunnable(ReadAlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Example: with total 45 and page size 10 the floor is 4 and the last page 5. Page 6 or more only
        // marks the adapter, page 5 reloads and marks it, and any other page only reloads.
        if (ReadAlbumActivity.getCurrentPage(activity) > Math.floor(ReadAlbumActivity.getTotal(activity) / ReadAlbumActivity.getPageSize(activity)) + 1) {
            ReadAlbumActivity.getReadTypeAdapter(activity).loadMoreEnd(true);
        } else if (ReadAlbumActivity.getCurrentPage(activity) == Math.ceil((double) ReadAlbumActivity.getTotal(activity) / ReadAlbumActivity.getPageSize(activity))) {
            ReadAlbumActivity.reloadAlbumGroups(activity);
            ReadAlbumActivity.getReadTypeAdapter(activity).loadMoreEnd(true);
        } else {
            ReadAlbumActivity.reloadAlbumGroups(activity);
        }
    }
}

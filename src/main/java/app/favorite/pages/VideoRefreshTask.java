package app.favorite.pages;

/**
 * Runs two seconds after onRefresh. videoAdapter starts null, so clearing is skipped until it exists.
 */
public class VideoRefreshTask implements Runnable {

    public final VideoListView owner;

    public VideoRefreshTask(VideoListView owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (this.owner.videoAdapter != null) {
            this.owner.videoAdapter.getData().clear();
            this.owner.videoAdapter.notifyDataSetChanged();
        }
        this.owner.loadVideos();
        owner.refreshLayout.setRefreshing(false);
    }
}

package app.favorite.pages;

/**
 * Runs two seconds after onRefresh. videoAdapter must already exist, or clear() throws.
 */
public class VideoRefreshTask implements Runnable {

    public final VideoListView owner;

    public VideoRefreshTask(VideoListView owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.videoAdapter.getData().clear();
        this.owner.videoAdapter.notifyDataSetChanged();
        this.owner.loadVideos();
        owner.refreshLayout.setRefreshing(false);
    }
}

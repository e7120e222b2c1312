package app.favorite.pages;

public class VideoLoadMoreTask implements Runnable {

    public final VideoListView owner;

    public VideoLoadMoreTask(VideoListView owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // The first check truncates before floor, the second rounds up. With total 30 and size 10 both give
        // 3: page 3 loads then calls loadMoreEnd(true), page 4 loads, and page 5 onward only calls loadMoreEnd(true).
        if (this.owner.currentPage > Math.floor((double) (this.owner.totalCount / this.owner.pageSize) + 1)) {
            this.owner.videoAdapter.loadMoreEnd(true);
            return;
        }
        if (this.owner.currentPage == Math.ceil((double) this.owner.totalCount / this.owner.pageSize)) {
            this.owner.loadMoreVideos();
            this.owner.videoAdapter.loadMoreEnd(true);
            return;
        }
        this.owner.loadMoreVideos();
    }
}

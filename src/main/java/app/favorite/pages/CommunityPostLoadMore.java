/*
 * Decides after a load-more trigger whether CommunityPostList should fetch the page in pageNo, and
 * whether to signal that no more pages follow.
 */
package app.favorite.pages;

public class CommunityPostLoadMore implements Runnable {
    public final CommunityPostList owner;

    public CommunityPostLoadMore(CommunityPostList pageType) {
        owner = pageType;
    }

    @Override
    public void run() {
        if (owner.pageNo > Math.floor(owner.total / owner.pageSize) + 1) {
            owner.adapter.loadMoreEnd(true);
        } else {
            // The end test uses ceil on true division while the skip test above uses floor on
            // integer division. With total 20 and pageSize 10, the skip applies only above page 3,
            // but the end applies at page 2, so pageNo 3 requests without ending.
            if (owner.pageNo == Math.ceil((double) owner.total / owner.pageSize)) {
                owner.requestCommunityPostsSilently();//将数据加载到view中
                owner.adapter.loadMoreEnd(true);
            } else {
                owner.requestCommunityPostsSilently();
            }
        }
    }
}

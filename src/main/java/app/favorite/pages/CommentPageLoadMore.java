/*
 * Decides after each load-more trigger whether CommentPageList should silently fetch the page in
 * pageNo, and whether to tell the adapter that no further pages follow.
 */
package app.favorite.pages;

public class CommentPageLoadMore implements Runnable {
    public final CommentPageList owner;

    public CommentPageLoadMore(CommentPageList pageType) {
        owner = pageType;
    }

    @Override
    public void run() {
        // Integer division comes before floor, so total 7 with pageSize 10 gives 0 + 1 = 1 and any
        // pageNo of 2 or more only ends loading.
        if (owner.pageNo > Math.floor(owner.total / owner.pageSize) + 1) {
            owner.adapter.loadMoreEnd(true);
        } else {
            if (owner.pageNo == Math.floor(owner.total / owner.pageSize) + 1) {
                owner.requestCommentPageSilently();//将数据加载到view中
                owner.adapter.loadMoreEnd(true);
            } else {
                owner.requestCommentPageSilently();
            }
        }
    }
}

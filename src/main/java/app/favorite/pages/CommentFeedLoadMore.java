/*
 * Runs after each load-more trigger and uses the owner's pageNo, total and pageSize to decide
 * whether to fetch another page of comments and whether to mark the list as finished.
 */
package app.favorite.pages;

public class CommentFeedLoadMore implements Runnable {
    public final CommentFeedLoader owner;

    public CommentFeedLoadMore(CommentFeedLoader pageType) {
        owner = pageType;
    }

    @Override
    public void run() {
        //加载更多
        if (owner.pageNo > Math.floor(owner.total / owner.pageSize) + 1) {
            owner.adapter.loadMoreEnd(true);
        } else {
            if (owner.pageNo == Math.floor(owner.total / owner.pageSize) + 1) {
                owner.requestComments();//将数据加载到view中
                owner.adapter.loadMoreEnd(true);
            } else {
                owner.requestComments();
            }
        }
    }
}

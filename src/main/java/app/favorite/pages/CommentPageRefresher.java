package app.favorite.pages;

public class CommentPageRefresher implements Runnable {
    public final CommentPageList owner;

    public CommentPageRefresher(CommentPageList pageType) {
        owner = pageType;
    }

    /**
     * adapter must already exist; before the first response this throws NullPointerException.
     */
    @Override
    public void run() {
        owner.adapter.getData().clear();
        owner.requestCommentPage();
        owner.refreshLayout.setRefreshing(false);
    }
}

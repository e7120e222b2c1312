package app.favorite.pages;

public class CommentPageRefresher implements Runnable {
    public final CommentPageList owner;

    public CommentPageRefresher(CommentPageList pageType) {
        owner = pageType;
    }

    /**
     * adapter starts null, so clearing is skipped until the first response has created it.
     */
    @Override
    public void run() {
        if (owner.adapter != null) {
            owner.adapter.getData().clear();
            owner.adapter.notifyDataSetChanged();
        }
        owner.requestCommentPage();
        owner.refreshLayout.setRefreshing(false);
    }
}

package app.favorite.pages;

public class CommunityPostRefresher implements Runnable {
    public final CommunityPostList owner;

    public CommunityPostRefresher(CommunityPostList pageType) {
        owner = pageType;
    }

    /**
     * adapter starts null, so clearing is skipped until an earlier response has created it.
     */
    @Override
    public void run() {
        if (owner.adapter != null) {
            owner.adapter.getData().clear();
            owner.adapter.notifyDataSetChanged();
        }
        owner.requestCommunityPosts();
        owner.refreshLayout.setRefreshing(false);
    }
}

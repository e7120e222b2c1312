package app.favorite.pages;

public class CommunityPostRefresher implements Runnable {
    public final CommunityPostList owner;

    public CommunityPostRefresher(CommunityPostList pageType) {
        owner = pageType;
    }

    /**
     * Requires adapter to have been set by an earlier response; before that, reading adapter.getData()
     * throws NullPointerException.
     */
    @Override
    public void run() {
        owner.adapter.getData().clear();
        owner.requestCommunityPosts();
        owner.refreshLayout.setRefreshing(false);
    }
}

package app.ui.learn;

public class LoadMoreTask implements Runnable {
    public final MaterialListFragment fragment;

    public LoadMoreTask(MaterialListFragment list) {
        fragment = list;
    }

    @Override
    public void run() {
        // With total 45 and pageSize 10 the floor is 4. Page 4 refreshes and calls finishLoadMore(), page 5
        // only refreshes, and page 6 or above only calls finishLoadMore().
        if (MaterialListFragment.getPageNum(fragment) > Math.floor(MaterialListFragment.getTotal(fragment) / MaterialListFragment.getPageSize(fragment)) + 1) {
            fragment.refreshLayout.finishLoadMore();
        } else if (MaterialListFragment.getPageNum(fragment) == Math.floor(MaterialListFragment.getTotal(fragment) / MaterialListFragment.getPageSize(fragment))) {
            MaterialListFragment.refreshList(fragment);
            fragment.refreshLayout.finishLoadMore();
        } else {
            MaterialListFragment.refreshList(fragment);
        }
    }
}

/*
 * Pull-to-refresh handler for MaterialListFragment: it empties the stored materials, asks the
 * fragment to load again and stops the refresh indicator.
 */
package app.ui.learn;

public class ClearAndReloadTask implements Runnable {
    public final MaterialListFragment fragment;

    public ClearAndReloadTask(MaterialListFragment list) {
        fragment = list;
    }

    @Override
    public void run() {
        MaterialListFragment.getMaterials(fragment).clear();
        fragment.loadMaterials();
        fragment.refreshLayout.finishRefresh();
    }
}

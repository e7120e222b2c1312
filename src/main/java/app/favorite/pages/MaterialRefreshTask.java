package app.favorite.pages;

/**
 * Runs two seconds after onRefresh. materialAdapter must already be set, or the clear() call
 * throws.
 */
public class MaterialRefreshTask implements Runnable {

    public final MaterialListView owner;

    public MaterialRefreshTask(MaterialListView owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.materialAdapter.getData().clear();
        this.owner.loadMaterials();
        // The spinner stops as soon as loadMaterials returns, not when the response arrives.
        this.owner.refreshLayout.setRefreshing(false);
    }
}

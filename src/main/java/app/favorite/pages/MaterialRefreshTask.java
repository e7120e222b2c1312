package app.favorite.pages;

/**
 * Runs two seconds after onRefresh. materialAdapter starts null, so clearing is skipped until it
 * is set.
 */
public class MaterialRefreshTask implements Runnable {

    public final MaterialListView owner;

    public MaterialRefreshTask(MaterialListView owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (this.owner.materialAdapter != null) {
            this.owner.materialAdapter.getData().clear();
            this.owner.materialAdapter.notifyDataSetChanged();
        }
        this.owner.loadMaterials();
        // The spinner stops as soon as loadMaterials returns, not when the response arrives.
        this.owner.refreshLayout.setRefreshing(false);
    }
}

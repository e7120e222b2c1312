package app.favorite.pages;

public class MaterialLoadMoreTask implements Runnable {

    public final MaterialListView owner;

    public MaterialLoadMoreTask(MaterialListView owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // In the first check the integer division runs before the cast, so floor changes nothing. The last
        // page is the rounded-up quotient: with total 45 and size 20 page 3 loads then calls loadMoreEnd(true),
        // and page 4 onward only calls loadMoreEnd(true).
        if (this.owner.currentPage > Math.floor((double) (this.owner.totalCount / this.owner.pageSize) + 1)) {
            this.owner.materialAdapter.loadMoreEnd(true);
            return;
        }
        if (this.owner.currentPage == Math.ceil((double) this.owner.totalCount / this.owner.pageSize)) {
            this.owner.loadMoreMaterials();
            this.owner.materialAdapter.loadMoreEnd(true);
            return;
        }
        this.owner.loadMoreMaterials();
    }
}

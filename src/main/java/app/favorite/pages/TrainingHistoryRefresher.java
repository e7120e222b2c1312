package app.favorite.pages;

public class TrainingHistoryRefresher implements Runnable {
    public final TrainingHistoryList owner;

    public TrainingHistoryRefresher(TrainingHistoryList pageType) {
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
        owner.requestTrainingHistory();
        owner.refreshLayout.setRefreshing(false);
    }
}

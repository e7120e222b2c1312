package app.favorite.pages;

public class TrainingHistoryRefresher implements Runnable {
    public final TrainingHistoryList owner;

    public TrainingHistoryRefresher(TrainingHistoryList pageType) {
        owner = pageType;
    }

    /**
     * Requires adapter to have been set by an earlier response; before that, reading adapter.getData()
     * throws NullPointerException.
     */
    @Override
    public void run() {
        owner.adapter.getData().clear();
        owner.adapter.notifyDataSetChanged();
        owner.requestTrainingHistory();
        owner.refreshLayout.setRefreshing(false);
    }
}

package app.favorite.pages;

public class TrainingHistoryLoadMore implements Runnable {
    public final TrainingHistoryList owner;

    public TrainingHistoryLoadMore(TrainingHistoryList pageType) {
        owner = pageType;
    }

    @Override
    public void run() {  //加载更多
        // Integer division happens before floor: total 25 and pageSize 10 give 2 + 1 = 3, so
        // pageNo 3 requests and then calls loadMoreEnd(true), while pageNo 4 skips the request.
        if (owner.pageNo > Math.floor(owner.total / owner.pageSize) + 1) {
            owner.adapter.loadMoreEnd(true);
        } else {
            if (owner.pageNo == Math.floor(owner.total / owner.pageSize) + 1) {
                owner.requestTrainingHistorySilently();//将数据加载到view中
                owner.adapter.loadMoreEnd(true);
            } else {
                owner.requestTrainingHistorySilently();
            }
        }
    }
}

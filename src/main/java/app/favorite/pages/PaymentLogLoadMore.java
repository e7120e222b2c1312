package app.favorite.pages;

public class PaymentLogLoadMore implements Runnable {
    public final PaymentLogList owner;

    public PaymentLogLoadMore(PaymentLogList pageType) {
        owner = pageType;
    }

    /**
     * Integer division happens before floor in these checks: total 25 and pageSize 10 give 3, so
     * pageNo 3 requests and then calls loadMoreEnd(true), while pageNo 4 or more only calls
     * loadMoreEnd(true).
     */
    @Override
    public void run() {
        //加载更多
        if (owner.pageNo > Math.floor(owner.total / owner.pageSize) + 1) {
            owner.adapter.loadMoreEnd(true);
        } else {
            if (owner.pageNo == Math.floor(owner.total / owner.pageSize) + 1) {
                //将数据加载到view中
                owner.requestPaymentLogsSilently();
                owner.adapter.loadMoreEnd(true);
            } else {
                owner.requestPaymentLogsSilently();
            }
        }
    }
}

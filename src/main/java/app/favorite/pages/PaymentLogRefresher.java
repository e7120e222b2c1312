package app.favorite.pages;

public class PaymentLogRefresher implements Runnable {
    public final PaymentLogList owner;

    public PaymentLogRefresher(PaymentLogList pageType) {
        owner = pageType;
    }

    /**
     * adapter starts null, so refreshing before the first response throws NullPointerException.
     */
    @Override
    public void run() {
        owner.adapter.getData().clear();
        owner.requestPaymentLogs();
        owner.refreshLayout.setRefreshing(false);
    }
}

package app.favorite.pages;

public class PaymentLogRefresher implements Runnable {
    public final PaymentLogList owner;

    public PaymentLogRefresher(PaymentLogList pageType) {
        owner = pageType;
    }

    /**
     * adapter starts null, so clearing is skipped until the first response has created it.
     */
    @Override
    public void run() {
        if (owner.adapter != null) {
            owner.adapter.getData().clear();
            owner.adapter.notifyDataSetChanged();
        }
        owner.requestPaymentLogs();
        owner.refreshLayout.setRefreshing(false);
    }
}

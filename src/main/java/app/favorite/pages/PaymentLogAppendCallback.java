/*
 * Appends a later page of payment records to PaymentLogList's adapter, parsing the raw reply with
 * a RechargeRecordParser, and then marks the load-more step done.
 */
package app.favorite.pages;

import app.course.parse.RechargeRecordParser;
import app.data.model.BaseDataSet;
import app.data.model.DataMap;
import app.net.callback.SuccessCallback;

import java.util.ArrayList;

public class PaymentLogAppendCallback implements SuccessCallback {

    public final PaymentLogList owner;

    public PaymentLogAppendCallback(PaymentLogList pageType) {
        owner = pageType;
    }

    @Override
    public void onSuccess(String success) {
        BaseDataSet bds = new RechargeRecordParser();
        bds.data = success;
        ArrayList<DataMap> list = bds.getItems();
        // adapter starts null in PaymentLogList and is set only when PaymentLogResponse handles a
        // 200 reply.
        owner.adapter.addData(list);
        owner.adapter.loadMoreComplete();
    }
}

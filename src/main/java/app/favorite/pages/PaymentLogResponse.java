/*
 * Handles the reply to requestPaymentLogs. It clears the dialog and spinner. On code 200 it then
 * stores total and replaces the owner's adapter with a MoneyRecordAdapter built from the
 * RechargeRecordParser items, registering the owner for load-more; other codes show the server's
 * msg.
 */
package app.favorite.pages;

import app.course.parse.RechargeRecordParser;
import app.data.model.BaseDataSet;
import app.data.model.DataMap;
import app.net.callback.SuccessCallback;
import app.ui.adapter.MoneyRecordAdapter;
import app.ui.dialog2.MessageDialogs;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;

public class PaymentLogResponse implements SuccessCallback {

    public final PaymentLogList owner;

    public PaymentLogResponse(PaymentLogList pageType) {
        owner = pageType;
    }

    @Override
    public void onSuccess(String success) {

        // Cleared before any parsing, so both close on error codes too.
        owner.loadingDialog.dismiss();
        owner.refreshLayout.setRefreshing(false);

        //全部数据
        JSONObject jsonObj = JSON.parseObject(success);
        //返回代码
        Integer code = jsonObj.getInteger("code");
        // An absent code is null, and unboxing it throws NullPointerException.
        if (code == 200) {
            JSONObject dataObj = jsonObj.getJSONObject("data");
            // parseInt throws NumberFormatException if data.total is missing or not numeric.
            owner.total = Integer.parseInt(dataObj.getString("total"));

            BaseDataSet bds = new RechargeRecordParser();
            bds.data = success;
            ArrayList<DataMap> list = bds.getItems();

            // Unlike the comment adapters, this one is built from the list alone, without a
            // context.
            owner.adapter = new MoneyRecordAdapter(list);
            owner.adapter.setOnLoadMoreListener(owner, owner.recyclerView);
            owner.recyclerView.setAdapter(owner.adapter);
        } else {
            //异常信息
            String message = jsonObj.getString("msg");

            //弹窗
            MessageDialogs.showLong(owner.context, message);
        }
    }
}

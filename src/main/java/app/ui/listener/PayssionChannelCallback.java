/*
 * Builds the payment-channel list when the channel response arrives. It dismisses the loading
 * dialog, parses the raw string with PaymentMethodParser into DataMap rows, and wraps those rows
 * in an adapter stored on the activity. It then gives the channel RecyclerView a vertical linear
 * layout, a divider decoration and that adapter.
 */
package app.ui.listener;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.data.model.BaseDataSet;
import app.data.model.DataMap;
import app.data.model.DataSourceHolder;
import app.net.callback.SuccessCallback;
import app.ui.adapter.PayssionAdapter;
import app.course.parse.PaymentMethodParser;

import com.example.ins.ui.activity.PayssionActivity;

import java.util.ArrayList;

public class PayssionChannelCallback implements SuccessCallback {
    public final PayssionActivity activity;

    public PayssionChannelCallback(PayssionActivity payssionActivity) {
        this.activity = payssionActivity;
    }

    @Override
    public void onSuccess(String data) {
        activity.loadingDialog.dismiss();
        BaseDataSet dataSet = new PaymentMethodParser();
        // The parser reads its input from the data field, so data must be assigned before
        // getItems() is called.
        dataSet.data = data;
        ArrayList<DataMap> patmentMethodList = dataSet.getItems();
        // The adapter goes into activity.channelAdapter, and that same field is later passed to
        // setAdapter.
        activity.channelAdapter = new PayssionAdapter(activity, patmentMethodList);
        LinearLayoutManager payssionChannelLayoutManager = new LinearLayoutManager(activity);
        activity.mRvPayssionChannel.setLayoutManager(payssionChannelLayoutManager);
        PayssionActivity payssionActivity = activity;
        // The layout manager and the divider are applied before the adapter is set.
        payssionActivity.mRvPayssionChannel.addItemDecoration(new DataSourceHolder(ContextCompat.getColor(payssionActivity, 2131099804), 2));
        activity.mRvPayssionChannel.setAdapter(activity.channelAdapter);
    }
}

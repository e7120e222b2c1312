/*
 * Fetches the list of payment channels. init creates the loading dialog and, when the network is
 * up, posts a JSON body holding the device's country code and env "live" to
 * "/api/1/payssion/list". The request parameters come from AlertUtil.createParams and the reply
 * goes to a PayssionChannelCallback built with this activity. channelAdapter and
 * mRvPayssionChannel are public so code outside the class can use them.
 */
package com.example.ins.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.example.ins.R;
import com.example.ins.base.activities.BaseActivity;

import common.util.AlertUtil;
import common.util.AppUtils;
import app.net.ApiRequest;
import app.ui.adapter.PayssionAdapter;
import app.ui.listener.PayssionChannelCallback;
import app.ui.dialog.LoadingDialog;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.Locale;
import java.util.WeakHashMap;

public class PayssionActivity extends BaseActivity {

    public RecyclerView mRvPayssionChannel;

    public PayssionAdapter channelAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_payssion;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Created before the network check so it exists on both branches. It is also handed to
        // buildParams below.
        loadingDialog = new LoadingDialog(this, "", R.style.MyDialog);
        if (!AppUtils.isNetworkAvailable(this)) {
            AlertUtil.showToast(this, R.string.error_not_found_tcp_connection, this, 1);
        } else {
            JSONObject object = new JSONObject();
            // getCountry() gives the default locale's region code, for example "DE" for
            // Locale.GERMANY, or "" when the locale has no country.
            object.put("countryCode", Locale.getDefault().getCountry());
            object.put("env", "live");
            WeakHashMap<String, Object> params = AlertUtil.createParams(loadingDialog);
            String strEntity = object.toString();
            // The media type declares UTF-8, so OkHttp encodes the JSON string in UTF-8.
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), strEntity);
            PayssionChannelCallback onRequestListener = new PayssionChannelCallback(this);
            // The body fills the ninth constructor slot, and post() sends the request as a POST.
            new ApiRequest("/api/1/payssion/list", params, null, null, null,
                    onRequestListener, null, null, body, null, null).post();
        }
    }
}

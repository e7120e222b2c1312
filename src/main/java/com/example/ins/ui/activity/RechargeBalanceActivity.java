/*
 * Lets the user pick one recharge amount from a grid and starts a purchase for it. onItemClick()
 * marks only the tapped entry of amountList as checked and restyles the cells. goOn(), wired to a
 * button by the view binding, posts the checked entry's sku with the payment-method id from the
 * intent, and RechargeWebParamCallback handles the reply. startPayment() lets outside code post
 * the entries of params to a given url through postPayment().
 */
package com.example.ins.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.appcompat.widget.AppCompatTextView;

import app.net.ApiRequest;
import app.ui.listener.RechargeRedirectCallback;
import app.ui.listener.RechargeWebParamCallback;
import app.util.AppLog;

import com.alibaba.fastjson.JSONObject;
import com.example.ins.R;
import com.example.ins.base.activities.BaseActivity;
import com.example.ins.ui.bean.AmountBean;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public class RechargeBalanceActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    /**
     * Entries are marked by onItemClick(); goOn() sends one request for each entry that is
     * checked.
     */
    public List<AmountBean> amountList = new ArrayList<>(); //充值数量列表

    /**
     * Exposed through getParams(); postPayment() copies its entries into a fresh map for each
     * request.
     */
    public WeakHashMap<String, Object> params = new WeakHashMap<>();//参数

    public GridView mGvAmount; //金额列表

    @Override
    public int getLayoutResId() {
        return R.layout.activity_recharge_balance;
    }

    @Override
    public void init(Bundle savedInstanceState) {
    }

    @Override
    public void initViews() {
        mGvAmount.setOnItemClickListener(this);
    }

    public void goOn() {
        //点击的sku发送api，获取payssion url
        /**
         * 取出充值方式
         * 取出金额对应的sku
         * */
        String pmId = getIntent().getStringExtra("pmId"); //获取充值支付方式 pmid
        // After a tap only one entry is checked, so one request is sent; if no entry is checked,
        // nothing is sent.
        for (int i = 0; i < amountList.size(); i++) {
            if (amountList.get(i).isChecked()) {
                String sku = amountList.get(i).getSku();
                AppLog.logTagged("TAG", (Object) (sku + "点击的sku"));
                AppLog.logTagged("TAG", (Object) (pmId + "点击的pmid"));

                JSONObject object = new JSONObject();
                object.put("pmid", pmId);
                object.put("sku", sku);
                String body = object.toString();
                WeakHashMap<String, Object> map1 = new WeakHashMap<>();
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), body);
                new ApiRequest("/api/1/user/purchase/payssion/start", map1, null, null, null,
                        new RechargeWebParamCallback(this), null, null, requestBody, null, null)
                        .post();
            }

        }

    }


    public static WeakHashMap<String, Object> getParams(RechargeBalanceActivity activity) {
        return activity.params;
    }

    public static void startPayment(RechargeBalanceActivity activity, String url) {
        activity.postPayment(url);
    }

    /**
     * 请求跳转支付页面
     */
    public final void postPayment(String url) {
        // A new map per request holds the entries params has at that moment.
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.putAll(params);
        new ApiRequest(url, map, null, null, null,
                new RechargeRedirectCallback(this), null, null, null, null, null)
                .post();
    }


    /**
     * 点击金额时，所有item改变样式，点击的改变样式
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        //遍历item,点击时判断position值，是哪个item，然后对该item改变背景。
        for (int i = 0; i < parent.getCount(); i++) {
            // Every cell is restyled on each tap: the tapped position gets the selected background
            // and text color and is checked, every other cell gets the unselected style and is
            // unchecked.
            View layout = mGvAmount.getChildAt(i).findViewById(R.id.relayout_buttonPanel); //默认背景
            AppCompatTextView amountTV = mGvAmount.getChildAt(i).findViewById(R.id.tv_recharge_bean);
            if (position == i) {
                layout.setBackground(getResources().getDrawable(R.drawable.shape_55_primary_55_primary)); //选中
                amountTV.setTextColor(getResources().getColor(R.color.white_top));  //选中
                AppLog.logTagged("TAG", i + "位置");
                amountList.get(i).setChecked(true);
            } else {
                layout.setBackground(getResources().getDrawable(R.drawable.shape_55_stroke_1)); //未选中
                amountTV.setTextColor(getResources().getColor(R.color.color_333333));//未选中
                amountList.get(i).setChecked(false);
            }
        }
    }

}

/*
 * Shows what is being bought and lets the user pick one payment channel before the purchase
 * starts. init fills the price and item title from the launching Intent's extras, and check keeps
 * the four checkboxes mutually exclusive while recording the choice in selectedChannel. click
 * reads that value and either launches PayssionActivity with the purchase extras or posts a JSON
 * body to one of three start endpoints through ApiRequest, each with its own callback class. The
 * views come from ButterKnife.bind in onCreate, and loadingDialog, created in init, goes into each
 * request's params.
 */
package com.example.ins.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.ButterKnife;

import app.ui.dialog.LoadingDialog;
import app.net.ApiRequest;
import app.ui.listener.PayChannelCallback;
import app.ui.listener.AlipayStartCallback;
import app.ui.listener.PayChannelCheckCallback;
import app.ui.listener.PayDismissListener;

import common.util.AlertUtil;

import com.alibaba.fastjson.JSONObject;
import com.example.ins.R;
import com.example.ins.base.activities.BaseActivity;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.WeakHashMap;

public class SelectPayChannelActivity extends BaseActivity {

    public AppCompatTextView mBuyPrice;
    public AppCompatTextView mBuyItemName;
    public AppCompatTextView mBuyItemPrice;
    public AppCompatCheckBox mCheckboxPayssion;
    public AppCompatCheckBox mCheckBoxStripe;
    public AppCompatCheckBox mCheckBoxAlipay;
    public AppCompatCheckBox mCheckBoxPaypal;

    /**
     * Values 0 to 3 stand for mCheckboxPayssion, mCheckBoxStripe, mCheckBoxAlipay and
     * mCheckBoxPaypal in that order. With the default of 0, click takes the PayssionActivity path
     * if check was never called.
     */
    public int selectedChannel = 0;

    @Override
    public int getLayoutResId() {
            return R.layout.activity_select_pay_channel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields and click listeners through SelectPayChannelActivity_ViewBinding;
        // init dereferences those fields, so they must be bound by the time it runs.
        ButterKnife.bind(this);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        //支付对话框
        loadingDialog = new LoadingDialog(this, "", R.style.dialog);
        // The "price" extra is shown twice: here as the total and below as the item's own price.
        mBuyPrice.setText(getIntent().getStringExtra("price"));
        // The "router" extra picks the title: "member", "course" (which shows the BuyTitleCourse
        // string, a dash and the "courseTitle" extra) or "live_course". Any other value leaves
        // mBuyItemName as the layout set it.
        if("member".equals(getIntent().getStringExtra("router"))){
            AlertUtil.setTextRes(this, R.string.BuyTitleMember ,mBuyItemName);
        }else if(AlertUtil.isExtraEqual(this, "router", "course")){
            mBuyItemName.setText(getResources().getString(R.string.BuyTitleCourse)+"-"+getIntent().getStringExtra("courseTitle"));
        }else if(AlertUtil.isExtraEqual(this, "router", "live_course")){
            AlertUtil.setTextRes(this, R.string.BuyTitleLiveCourse, mBuyItemName);
        }
        mBuyItemPrice.setText(getIntent().getStringExtra("price"));
    }

    /**
     * Called through the binding's listeners for each checkbox click. It ticks the clicked box,
     * unticks the other three and records that box's index, so only one channel is ever selected.
     * An id outside the four leaves both the boxes and selectedChannel unchanged.
     */
    public void check(View view){
        switch (view.getId()){
            case R.id.Payssion:
                mCheckboxPayssion.setChecked(true);
                mCheckBoxStripe.setChecked(false);
                mCheckBoxAlipay.setChecked(false);
                mCheckBoxPaypal.setChecked(false);
                selectedChannel = 0;
                break;
            case R.id.Stripe:
                mCheckboxPayssion.setChecked(false);
                mCheckBoxStripe.setChecked(true);
                mCheckBoxAlipay.setChecked(false);
                mCheckBoxPaypal.setChecked(false);
                selectedChannel = 1;
                break;
            case R.id.Alipay:
                mCheckboxPayssion.setChecked(false);
                mCheckBoxStripe.setChecked(false);
                mCheckBoxAlipay.setChecked(true);
                mCheckBoxPaypal.setChecked(false);
                selectedChannel = 2;
                break;
            case R.id.Paypal:
                mCheckboxPayssion.setChecked(false);
                mCheckBoxStripe.setChecked(false);
                mCheckBoxAlipay.setChecked(false);
                mCheckBoxPaypal.setChecked(true);
                selectedChannel = 3;
            default:
                break;
        }
    }

    /**
     * Bound to the pay button. For index 0 nothing is posted here; the sku, router, tid and type
     * extras are forwarded unchanged to PayssionActivity, with type defaulting to 0.
     */
    public void click(){
        if (selectedChannel == 0) {
            Intent intent = new Intent(this, PayssionActivity.class);
            intent.putExtra("sku", getIntent().getStringExtra("sku"));
            intent.putExtra("router", getIntent().getStringExtra("router"));
            intent.putExtra("tid", getIntent().getStringExtra("tid"));
            intent.putExtra("type", getIntent().getIntExtra("type", 0));
            startActivity(intent);
        }else if (selectedChannel == 1) {
            // The body for index 1 is built as "sku", then itemType, tid and all chosen by router,
            // then "pmid". For "course", "live_course" and "course_package",
            // AlertUtil.putAndGetExtra stores itemType, and its return value becomes "tid".
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("sku",getIntent().getStringExtra("sku"));
            // If router matches none of the four values, the body carries only "sku" and "pmid":
            // no itemType, tid or all.
            if ("member".equals(getIntent().getStringExtra("router"))) {
                jsonObject.put("itemType", "MEMBER");
                jsonObject.put("all", false);
            } else if (AlertUtil.isExtraEqual(this, "router", "course")) {
                jsonObject.put("tid", AlertUtil.putAndGetExtra(jsonObject, "itemType", "COURSE", this, "tid"));
                jsonObject.put("all", false);
            } else if (AlertUtil.isExtraEqual(this, "router", "live_course")) {
                jsonObject.put("tid", AlertUtil.putAndGetExtra(jsonObject, "itemType", "TEACHER_COURSE", this, "tid"));
                // For "live_course", type 0 sends all=true and type 1 sends all=false; any other
                // type leaves "all" out of the body.
                if (getIntent().getIntExtra("type", 0)==0) {
                    jsonObject.put("all", true);
                } else if (getIntent().getIntExtra("type", 0)==1) {
                    jsonObject.put("all", false);
                }
            } else if (AlertUtil.isExtraEqual(this, "router", "course_package")) {
                jsonObject.put("tid", AlertUtil.putAndGetExtra(jsonObject, "itemType", "COURSE_PACKAGE", this, "tid"));
                jsonObject.put("all", false);
            }
            // pmid differs by branch: "sandbox" here and "live" for indexes 2 and 3.
            jsonObject.put("pmid", "sandbox");
            // The request params are built from loadingDialog.
            WeakHashMap params = AlertUtil.createParams(loadingDialog);
            String bodyString = jsonObject.toString();
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), bodyString);
            PayChannelCheckCallback mCallback = new PayChannelCheckCallback(this);
            // The response goes to PayChannelCheckCallback; unlike the index 2 request, no dismiss
            // listener is passed.
            new ApiRequest(
                    "/api/1/user/purchase/stripe/start", params, null, null, null, mCallback, null, null, body, null, null).post();
        }else if (selectedChannel == 2) {
            // Builds the same body as index 1; only pmid differs.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("sku",getIntent().getStringExtra("sku"));
            if ("member".equals(getIntent().getStringExtra("router"))) {
                jsonObject.put("itemType", "MEMBER");
                jsonObject.put("all", false);
            } else if (AlertUtil.isExtraEqual(this, "router", "course")) {
                jsonObject.put("tid", AlertUtil.putAndGetExtra(jsonObject, "itemType", "COURSE", this, "tid"));
                jsonObject.put("all", false);
            } else if (AlertUtil.isExtraEqual(this, "router", "live_course")) {
                jsonObject.put("tid", AlertUtil.putAndGetExtra(jsonObject, "itemType", "TEACHER_COURSE", this, "tid"));
                if (getIntent().getIntExtra("type", 0)==0) {
                    jsonObject.put("all", true);
                } else if (getIntent().getIntExtra("type", 0)==1) {
                    jsonObject.put("all", false);
                }
            } else if (AlertUtil.isExtraEqual(this, "router", "course_package")) {
                jsonObject.put("tid", AlertUtil.putAndGetExtra(jsonObject, "itemType", "COURSE_PACKAGE", this, "tid"));
                jsonObject.put("all", false);
            }
            jsonObject.put("pmid", "live");
            WeakHashMap params = AlertUtil.createParams(loadingDialog);
            String bodyString = jsonObject.toString();
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), bodyString);
            AlipayStartCallback mCallback = new AlipayStartCallback(this);
            // This channel is the only one that passes a dismiss listener, as the seventh
            // ApiRequest argument.
            PayDismissListener dismissListener = new PayDismissListener(this);
            new ApiRequest(
                    "/api/1/user/purchase/alipay/start", params, null, null, null, mCallback, dismissListener, null, body, null, null).post();
        }else if (selectedChannel == 3) {
            // Builds the same body as index 2, with pmid "live", but posts to a different endpoint
            // and sends the response to PayChannelCallback.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("sku",getIntent().getStringExtra("sku"));
            if ("member".equals(getIntent().getStringExtra("router"))) {
                jsonObject.put("itemType", "MEMBER");
                jsonObject.put("all", false);
            } else if (AlertUtil.isExtraEqual(this, "router", "course")) {
                jsonObject.put("tid", AlertUtil.putAndGetExtra(jsonObject, "itemType", "COURSE", this, "tid"));
                jsonObject.put("all", false);
            } else if (AlertUtil.isExtraEqual(this, "router", "live_course")) {
                jsonObject.put("tid", AlertUtil.putAndGetExtra(jsonObject, "itemType", "TEACHER_COURSE", this, "tid"));
                if (getIntent().getIntExtra("type", 0)==0) {
                    jsonObject.put("all", true);
                } else if (getIntent().getIntExtra("type", 0)==1) {
                    jsonObject.put("all", false);
                }
            } else if (AlertUtil.isExtraEqual(this, "router", "course_package")) {
                jsonObject.put("tid", AlertUtil.putAndGetExtra(jsonObject, "itemType", "COURSE_PACKAGE", this, "tid"));
                jsonObject.put("all", false);
            }
            jsonObject.put("pmid", "live");
            WeakHashMap params = AlertUtil.createParams(loadingDialog);
            String bodyString = jsonObject.toString();
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), bodyString);
            PayChannelCallback mCallback = new PayChannelCallback(this);
            new ApiRequest(
                    "/api/1/user/purchase/paypal/start", params, null, null, null, mCallback, null, null, body, null, null).post();
        }
    }

}

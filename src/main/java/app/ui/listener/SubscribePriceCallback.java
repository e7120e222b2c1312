/*
 * Handles the subscription price list response. Each entry's productInfo itemId selects the
 * monthly, quarterly or yearly plan. The entry's sku and combined price string are saved on the
 * activity, and the plan's price views are filled. The bottom buy price is rebuilt from the stored
 * yearly price after every entry. A code other than 200 shows the server's msg.
 */
package app.ui.listener;

import app.net.callback.SuccessCallback;
import app.ui.dialog2.MessageDialogs;
import app.util.AppLog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.R;
import com.example.ins.ui.activity.SubscribeActivity;

public class SubscribePriceCallback implements SuccessCallback {
    public final SubscribeActivity activity;

    public SubscribePriceCallback(SubscribeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String dataString) {
        AppLog.logTagged("TAG", dataString + "付费项列表");
        JSONObject jsonObject = JSON.parseObject(dataString);
        // getInteger is unboxed for this comparison, so the response must carry a code field.
        if (jsonObject.getInteger("code") == 200) {
            JSONArray dataArray = jsonObject.getJSONArray("data");
            for (int i = 0; i < dataArray.size(); i++) {
                JSONObject jsonObject1 = dataArray.getJSONObject(i);
                String currencyType = jsonObject1.getString("currencyType");
                // getDouble is unboxed into a primitive double, so every entry needs a price.
                // Appending the double keeps Java's formatting: 30 shows as "30.0".
                double price = jsonObject1.getDouble("price");
                JSONObject jsonObject2 = jsonObject1.getJSONObject("productInfo");
                String item_id = jsonObject2.getString("itemId");
                if (item_id.equals("member_card_month")) {
                    SubscribeActivity.setMonthSku(activity, jsonObject1.getString("sku"));
                    // The stored price is currency type followed by the double: "USD" and 29.99
                    // give "USD29.99".
                    SubscribeActivity.setMonthPrice(activity, currencyType + price);
                    activity.mAsMonthlyPrice.setText(new StringBuilder()
                            .append(currencyType).append(price).append("/")
                            .append(activity.getResources().getString(R.string.com_text_subscribe_month)).toString());
                } else if (item_id.equals("member_card_quarter")) {
                    SubscribeActivity.setQuarterSku(activity, jsonObject1.getString("sku"));
                    SubscribeActivity.setQuarterPrice(activity, currencyType + price);
                    activity.mAsSeasonPrice.setText(new StringBuilder().append(currencyType).append(price).append("/")
                            .append(activity.getResources().getString(R.string.com_text_subscribe_season)).toString());
                    // Per-month cost of the quarterly plan is rounded up to a whole number and
                    // printed as a double: 29.99 / 3 = 9.9966 gives "10.0".
                    activity.mAsSeasonMonthPrice.setText(new StringBuilder().append(currencyType).append(Math.ceil(price / 3.0))
                            .append("/").append(activity.getResources().getString(R.string.com_text_subscribe_month)).toString());
                } else if (item_id.equals("member_card_year")) {
                    SubscribeActivity.setYearSku(activity, jsonObject1.getString("sku"));
                    SubscribeActivity.setYearPrice(activity, currencyType + price);
                    activity.mAsYearPrice.setText(new StringBuilder().append(currencyType).append(price).append("/")
                            .append(activity.getResources().getString(R.string.com_text_subscribe_year)).toString());
                    // Per-month cost of the yearly plan rounds up the same way: 99.0 / 12 = 8.25
                    // gives "9.0".
                    activity.mAsYearMonthPrice.setText(new StringBuilder().append(currencyType).append(Math.ceil(price / 12.0))
                            .append("/").append(activity.getResources().getString(R.string.com_text_subscribe_month)).toString());
                }
                // This runs inside the loop, once per entry. It always uses whatever yearly price
                // is stored at that moment, including a value set before this response if no
                // yearly entry has come yet.
                activity.mBuyPrice.setText(activity.getResources().getString(R.string.com_text_service_price) + SubscribeActivity.getYearPrice(activity) + "/" + activity.getResources().getString(R.string.com_text_subscribe_year));
            }
        } else {
            MessageDialogs.showLong(activity,
                    jsonObject.getString("msg"));
        }
    }
}

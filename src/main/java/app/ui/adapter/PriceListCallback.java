/*
 * Parses a price list response and writes the month, quarter and year member-card prices into
 * three text views of CourseUnitAdapter.
 */
package app.ui.adapter;

import app.net.callback.SuccessCallback;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

public class PriceListCallback implements SuccessCallback {
    public final CourseUnitAdapter fragment;

    public PriceListCallback(CourseUnitAdapter wa) {
        this.fragment = wa;
    }

    @Override
    public void onSuccess(String str) {
        JSONObject jSONObject = JSON.parseObject(str);
        // Only code 200 is handled; other codes leave the views unchanged, and a missing code
        // throws on intValue().
        if (jSONObject.getInteger("code").intValue() == 200) {
            JSONArray jSONArray = jSONObject.getJSONArray("data");
            for (int i = 0; i < jSONArray.size(); i++) {
                JSONObject jSONObject2 = jSONArray.getJSONObject(i);
                String string = jSONObject2.getString("currencyType");
                // getDouble is unboxed here, so each entry needs a price; productInfo and itemId
                // must also be present.
                double d = jSONObject2.getDouble("price");
                String string2 = jSONObject2.getJSONObject("productInfo").getString("itemId");
                if (string2.equals("member_card_month")) {
                    // Text is currency, price, a slash and a unit resource; a price of 10 prints
                    // as 10.0. Month goes to the hint view, quarter to the subtitle view, year to
                    // the title view, and other item ids are skipped.
                    CourseUnitAdapter.getHintView(fragment).setText(string + d + "/" + 
                            CourseUnitAdapter.getActivity(fragment).getResources().getString(2131755653));
                } else if (string2.equals("member_card_quarter")) {
                    CourseUnitAdapter.getSubtitleView(fragment).setText(string + d + "/" + 
                            CourseUnitAdapter.getActivity(fragment).getResources().getString(2131755655));
                } else if (string2.equals("member_card_year")) {
                    CourseUnitAdapter.getTitleView(fragment).setText(string + d + "/" + 
                            CourseUnitAdapter.getActivity(fragment).getResources().getString(2131755656));
                }
            }
        }
    }
}

/*
 * Maps each record in data.records of the recharge and spending response to an entry tagged 107,
 * holding the payment title, creation time and a display amount. There is no try/catch here,
 * unlike the sibling parsers, so any parse error reaches the caller instead of yielding a partial
 * list.
 */
package app.course.parse;

import app.data.model.BaseDataSet;
import app.data.model.DataKey;
import app.data.model.DataMap;
import app.data.model.DataMapBuilder;
import app.util.AppLog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;

/**
 * 充值消费记录
 */
public class RechargeRecordParser extends BaseDataSet {
    @Override
    public ArrayList<DataMap> getItems() {
        ArrayList<DataMap> rechargeAndConsume = new ArrayList<>();
        AppLog.logTagged("TAG",(Object) (getData()+"充值消费记录列表"));
        JSONObject jsonData = JSON.parseObject(getData());
        JSONArray jsonItems = jsonData.getJSONObject("data").getJSONArray("records");
        for (int i = 0; i < jsonItems.size(); i++) {
            JSONObject jsonItem = jsonItems.getJSONObject(i);
            // Unboxed from getLong, so a record without createTime throws.
            long time = jsonItem.getLong("createTime");
            JSONObject jsonPaymentData = jsonItem.getJSONObject("paymentData");
            String name = jsonPaymentData.getString("title");
            String currencyType = jsonPaymentData.getString("currencyType");
            String price = jsonPaymentData.getString("price");
            // The currency type is prefixed to the price with no separator: type X and price 12.50
            // give X12.50. A missing part appears as the text null.
            String amount = currencyType + price;
            DataMapBuilder builder = new DataMapBuilder();
            rechargeAndConsume.add(builder
                    .put(DataKey.ITEM_TYPE, 107)
                    .put(DataKey.NAME,name)
                    .put(DataKey.TIME,time)
                    .put(DataKey.AMOUNT,amount)
                    .build());
        }
        return rechargeAndConsume;
    }
}

/*
 * Builds one map per entry of the data array in the JSON response, each with item type 119 and the
 * entry's pmId, paymentMethod name and logo URL.
 */
package app.course.parse;

import app.data.model.BaseDataSet;
import app.data.model.DataKey;
import app.data.model.DataMap;
import app.data.model.DataMapBuilder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;

public class PaymentMethodParser extends BaseDataSet {

	public PaymentMethodParser() {
	}

	@Override
	public ArrayList<DataMap> getItems() {
		ArrayList<DataMap> result = new ArrayList<DataMap>();
		// There is no try block here, unlike the other parsers: a malformed response or a missing
		// data array throws to the caller instead of yielding an empty list.
		JSONArray items = JSON.parseObject(getData()).getJSONArray("data");
		for (int i = 0; i < items.size(); i++) {
			JSONObject teacher = items.getJSONObject(i);
			String pmId = teacher.getString("pmId");
			String paymentMethod = teacher.getString("paymentMethod");
			String logo = teacher.getString("logo");
			DataMapBuilder builder = new DataMapBuilder();
			builder.put(DataKey.ITEM_TYPE, 119);
			builder.put(DataKey.IMAGE_URL, logo);
			builder.put(DataKey.ID, pmId);
			builder.put(DataKey.NAME, paymentMethod);
			result.add(builder.build());
		}
		return result;
	}
}

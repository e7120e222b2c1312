/*
 * Builds one map per entry of the data array in the JSON response, each tagged with item type 111,
 * after logging the raw response. Parse errors are caught, so the caller gets whatever maps were
 * finished before the failure, or none.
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

public class TeacherListParser extends BaseDataSet {

	public TeacherListParser() {
	}

	@Override
	public ArrayList<DataMap> getItems() {
		ArrayList<DataMap> result = new ArrayList<DataMap>();
		try {
			// The whole raw response is written to the log on every call, before any parsing.
			AppLog.logTagged("TAG", (Object) (getData() + "我的教师列表"));
			JSONArray items = JSON.parseObject(getData()).getJSONArray("data");
			for (int i = 0; i < items.size(); i++) {
				JSONObject teacher = items.getJSONObject(i);
				String tid = teacher.getString("tid");
				String headIcon = teacher.getString("headIcon");
				String name = teacher.getString("name");
				String gender = teacher.getString("gender");
				String language = teacher.getString("language");
				String otherLanguage = teacher.getString("otherLanguage");
				DataMapBuilder builder = new DataMapBuilder();
				builder.put(DataKey.ITEM_TYPE, 111);
				builder.put(DataKey.NAME, name);
				// Gender is stored under the TAG key and otherLanguage under TEXT, so readers of
				// these maps must use those keys rather than ones named after the fields.
				builder.put(DataKey.TAG, gender);
				builder.put(DataKey.ID, tid);
				builder.put(DataKey.IMAGE_URL, headIcon);
				builder.put(DataKey.LANGUAGE, language);
				builder.put(DataKey.TEXT, otherLanguage);
				result.add(builder.build());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
}

/*
 * Reads data.moduleGroup from the stored response and emits one entry per module group, tagged 109
 * like the note units. Each entry has the group title as text and the group's items array, left
 * unparsed, under ITEMS for the code that renders the group.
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

public class CourseReplyParser extends BaseDataSet {
    @Override
    public ArrayList<DataMap> getItems() {
        ArrayList<DataMap> courseReplys = new ArrayList<DataMap>();
        try {
            AppLog.logTagged("TAG",(Object) (getData()+"课件返回信息"));
            JSONObject jsonData = JSON.parseObject(getData());
            // Both levels must be present: if data or moduleGroup is absent the lookup yields
            // null, the next call throws, and the catch returns an empty list.
            JSONArray moduleGroup = jsonData.getJSONObject("data").getJSONArray("moduleGroup");
            for (int i = 0; i < moduleGroup.size(); i++) {
                JSONObject jsonItem = moduleGroup.getJSONObject(i);
                String unitTitle = jsonItem.getString("title");
                JSONArray items = jsonItem.getJSONArray("items");
                DataMapBuilder builder = new DataMapBuilder();
                courseReplys.add(builder
                        .put(DataKey.ITEM_TYPE, 109)
                        .put(DataKey.TEXT,unitTitle)
                        .put(DataKey.ITEMS,items)
                        .build());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return courseReplys;
    }
}

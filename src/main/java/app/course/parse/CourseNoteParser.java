/*
 * Parses the stored response into one entry per unit in data.unitNotes. Each entry is tagged with
 * item type 109 and carries the unit name as text and the unit's note list, as an unparsed
 * JSONArray, under ITEMS.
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

public class CourseNoteParser extends BaseDataSet {
    @Override
    public ArrayList<DataMap> getItems() {
        ArrayList<DataMap> courseNotes = new ArrayList<DataMap>();
        try {
            // The whole payload is logged before parsing, so a malformed response still shows up
            // in the log.
            AppLog.logTagged("TAG",(Object) (getData()+"课件笔记返回信息"));
            JSONObject jsonData = JSON.parseObject(getData());
            JSONArray unitNotes = jsonData.getJSONObject("data").getJSONArray("unitNotes");
            for (int i = 0; i < unitNotes.size(); i++) {
                JSONObject unitNote = unitNotes.getJSONObject(i);
                String unitTitle = unitNote.getString("name");
                JSONArray items = unitNote.getJSONArray("wareItemNoteList");
                DataMapBuilder builder = new DataMapBuilder();
                courseNotes.add(builder
                        .put(DataKey.ITEM_TYPE, 109)
                        .put(DataKey.TEXT,unitTitle)
                        .put(DataKey.ITEMS,items)
                        .build());
            }
        } catch (Exception e) {
            // A missing data or unitNotes key ends parsing here, and only the units already added
            // are returned.
            e.printStackTrace();
        }
        return courseNotes;
    }
}

/*
 * Turns the raw data string, a JSON array of groups, into one list item per group that holds the
 * group's title and its items array, left unparsed.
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

public class CourseGroupParser extends BaseDataSet {
    @Override
    public ArrayList<DataMap> getItems() {//返回列表item，需要重写
        ArrayList<DataMap> res = new ArrayList<>();
        try {
            AppLog.logTagged("TAG", (Object) (getData() + "直播课件返回信息"));
            //从json中获取课件分组信息
            JSONArray jArr = JSON.parseArray(getData());
            for (int i = 0; i < jArr.size(); i++) {
                JSONObject obj = jArr.getJSONObject(i);
                String title = obj.getString("title");
                JSONArray items = obj.getJSONArray("items");
                DataMapBuilder dataBuilder = new DataMapBuilder();
                // Fields go into the builder's static map, so these puts and the build call below
                // must stay together before the next group writes its own values.
                DataMapBuilder.map.put(DataKey.ITEM_TYPE, 109);
                DataMapBuilder.map.put(DataKey.TEXT, title);
                DataMapBuilder.map.put(DataKey.ITEMS,items);
                res.add(dataBuilder.build());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return res;
    }
}

/*
 * Turns a JSON list of languages into one DataMap per entry of the top-level "data" array, each
 * with item type 101, nativeName as TEXT and langCode as TAG. There is no try/catch here, so
 * malformed input, or a response without "data", throws to the caller instead of giving an empty
 * list.
 */
package app.course.parse;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import app.data.model.BaseDataSet;
import app.data.model.DataKey;
import app.data.model.DataMap;
import app.data.model.DataMapBuilder;
import app.util.AppLog;

import java.util.ArrayList;

public class LanguageListLoader extends BaseDataSet {
    @Override
    public ArrayList<DataMap> getItems() {
        ArrayList<DataMap> mRecommendCoursesList =new ArrayList<>();
        // The raw response is logged before parsing, so it is still recorded when parsing then
        // throws.
        AppLog.logTagged("TAG",(Object) (getData()+"语言列表"));
        JSONObject jsonObject = JSON.parseObject(getData());
        // Here "data" is the array itself, not an object holding "records".
        JSONArray flags = jsonObject.getJSONArray("data");
        for(int i=0;i<flags.size();i++) {
            JSONObject jsonObject1 = flags.getJSONObject(i);
            String langCode = jsonObject1.getString("langCode");
            String nativeName = jsonObject1.getString("nativeName");
            String chineseName = jsonObject1.getString("chineseName");

            // values are collected in the builder's shared map
            DataMapBuilder dataMapBuilder = new DataMapBuilder();
            DataMapBuilder.map.put(DataKey.ITEM_TYPE, 101);
            DataMapBuilder.map.put(DataKey.TEXT,nativeName);
            DataMapBuilder.map.put(DataKey.TAG,langCode);
            DataMap dataMap = dataMapBuilder.build();

            mRecommendCoursesList.add(dataMap);
        }
        return mRecommendCoursesList;
    }
}

/*
 * Turns the JSON response held by the base data set into one map per record found under
 * data.records, each tagged with item type 131. getItems reads getData() and builds every map
 * through DataMapBuilder, and nothing is kept on the instance between calls.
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

public class MaterialRecordParser extends BaseDataSet {

    public MaterialRecordParser() {

    }

    @Override
    public ArrayList<DataMap> getItems() {
        ArrayList<DataMap> result = new ArrayList<DataMap>();
        try {
            // Both levels must be present; a missing data or records object makes the next call
            // throw, which lands in the catch and yields an empty list.
            JSONObject obj = JSON.parseObject(getData()).getJSONObject("data");
            JSONArray records = obj.getJSONArray("records");
            for (int i = 0; i < records.size(); i++) {
                JSONObject item = records.getJSONObject(i);
                String id = item.getString("id");
                String title = item.getString("title");
                String introduce = item.getString("introduce");
                String coverImg = item.getString("coverImg");
                JSONArray ids = item.getJSONArray("materialsIds");
                // NUM holds the count of material ids as text, or an empty string when there are
                // none: three ids give "3", zero give "". A record without materialsIds throws
                // here.
                String idnum = ids.size() == 0 ? "" : ids.size() + "";
                JSONObject add = item.getJSONObject("additional");
                String favoritesNum = add.getString("favoritesNum");
                // The value is unboxed to a primitive, so a record without favoriteStatus throws.
                boolean status = item.getBoolean("favoriteStatus");
                DataMapBuilder builder = new DataMapBuilder();
                builder.put(DataKey.ITEM_TYPE, 131);
                builder.put(DataKey.ID, id);
                builder.put(DataKey.NAME, title);
                builder.put(DataKey.DESC, introduce);
                builder.put(DataKey.IMAGE_URL, coverImg);
                builder.put(DataKey.NUM, idnum);
                builder.put(DataKey.FAVORITENUM, favoritesNum);
                builder.put(DataKey.BOOL, status);
                result.add(builder.build());
            }
        } catch (Exception e) {
            // Any failure stops the loop, and the records already built are still returned.
            e.printStackTrace();
        }
        return result;
    }
}

/*
 * Turns the JSON response string held by the base data set into one product item map per entry of
 * data.records, each tagged with item type 127. Errors are printed, and the list built so far is
 * returned.
 */
package app.course.parse;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import app.data.model.BaseDataSet;
import app.data.model.DataKey;
import app.data.model.DataMap;
import app.data.model.DataMapBuilder;

import java.util.ArrayList;

public class ProductListParser extends BaseDataSet {
    public ProductListParser() {
    }

    @Override
    public ArrayList<DataMap> getItems() {
        ArrayList<DataMap> lists = new ArrayList();

        try {
            JSONObject object = JSON.parseObject(this.getData());
            JSONObject data = object.getJSONObject("data");
            JSONArray records = data.getJSONArray("records");

            for(int i = 0; i < records.size(); ++i) {
                JSONObject object1 = records.getJSONObject(i);
                String id = object1.getString("id");
                String title = object1.getString("title");
                String imageUrl = object1.getString("imageUrl");
                // Both counts are read with getString, so NUM and LIKENUM hold strings here, not
                // ints as in the card parser. Nothing is unboxed, so missing fields give null
                // values rather than an exception.
                String totalCount = object1.getString("totalCount");
                String doneCount = object1.getString("doneCount");
                DataMap product = (new DataMapBuilder()).put(DataKey.ITEM_TYPE, 127).put(DataKey.ID, id).put(DataKey.NAME, title).put(DataKey.IMAGE_URL, imageUrl).put(DataKey.NUM, totalCount).put(DataKey.LIKENUM, doneCount).build();
                lists.add(product);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return lists;
    }
}

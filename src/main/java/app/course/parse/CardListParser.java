/*
 * Turns the JSON response string held by the base data set into one card item map per entry of
 * data.records, each tagged with item type 127. A parse error is printed and swallowed, so the
 * caller gets the items built before the failure, or an empty list.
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

public class CardListParser extends BaseDataSet {
    public CardListParser() {
    }

    @Override
    public ArrayList<DataMap> getItems() {
        ArrayList<DataMap> lists = new ArrayList();

        try {
            // A missing "data" or "records" key makes the next lines throw, which ends in the
            // catch below with an empty list.
            JSONObject object = JSON.parseObject(this.getData());
            JSONObject data = object.getJSONObject("data");
            JSONArray records = data.getJSONArray("records");

            for(int i = 0; i < records.size(); ++i) {
                JSONObject object1 = records.getJSONObject(i);
                String id = object1.getString("id");
                String name = object1.getString("name");
                String subName = object1.getString("subName");
                String tag = object1.getString("tag");
                // getInteger and getBoolean return boxed values, so a record without energyNum,
                // unlock or done throws on unboxing and stops the loop there, keeping earlier
                // records.
                int energyNum = object1.getInteger("energyNum");
                boolean unlock = object1.getBoolean("unlock");
                boolean done = object1.getBoolean("done");
                DataMap product = (new DataMapBuilder()).put(DataKey.ITEM_TYPE, 127).put(DataKey.ID, id).put(DataKey.NAME, name).put(DataKey.TEXT, subName).put(DataKey.TAG, tag).put(DataKey.NUM, energyNum).put(DataKey.BOOL, unlock).put(DataKey.STATUS, done).build();
                lists.add(product);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return lists;
    }
}

/*
 * Parses the JSON text held by the BaseDataSet into one DataMap per entry of data.records, each
 * tagged with item type 124. Each record's id, icon, name, content, start time, minutes and users
 * array are copied under DataKey entries for a list adapter to render.
 */
package app.home.parser;

import app.data.model.BaseDataSet;
import app.data.model.DataKey;
import app.data.model.DataMap;
import app.data.model.DataMapBuilder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;

public class LiveRecordParser extends BaseDataSet {

    @Override
    public ArrayList<DataMap> getItems() {
        ArrayList<DataMap> itemList = new ArrayList<>();
        try {
            JSONObject root = JSON.parseObject(getData());
            JSONObject data = root.getJSONObject("data");
            JSONArray recordArray = data.getJSONArray("records");
            for (int index = 0; index < recordArray.size(); index++) {
                JSONObject entry = recordArray.getJSONObject(index);
                String recordId = entry.getString("id");
                String recordPhoto = entry.getString("liveIcon");
                String recordTitle = entry.getString("name");
                String recordContent = entry.getString("content");
                // getLong and getInteger return boxed values, so a record missing startTime or
                // minutes throws on unboxing here and ends the loop.
                long recordTime = entry.getLong("startTime");
                int recordAmount = entry.getInteger("minutes");
                // The users array is stored as the raw JSONArray, not converted into DataMaps.
                JSONArray recordUsers = entry.getJSONArray("users");
                DataMapBuilder map = new DataMapBuilder();
                map
                        .put(DataKey.ITEM_TYPE, 124)
                        .put(DataKey.ID, recordId)
                        .put(DataKey.ICON, recordPhoto)
                        .put(DataKey.NAME, recordTitle)
                        .put(DataKey.TEXT, recordContent)
                        .put(DataKey.TIME, recordTime)
                        .put(DataKey.AMOUNT, recordAmount)
                        .put(DataKey.ITEMS, recordUsers);
                DataMap myItem = map.build();
                itemList.add(myItem);
            }
        }catch (Exception e) {
            // Any failure, such as a missing data object or records array, is only logged; records
            // parsed before it stay in the list and the rest are dropped.
            e.printStackTrace();
        }
        // Never null: the list is empty when parsing fails before the first record.
        return itemList;
    }
}

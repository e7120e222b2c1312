/*
 * Turns the course-list response from getData into rows of item type 130, one per entry of
 * data.records. Each row joins the record's title, image, price and currency with its teacher's
 * profile, in the response's order. A leaf field that is absent reads as null through getString
 * and does not stop parsing; only a missing nesting object or a malformed body does.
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

public class LiveEventListParser extends BaseDataSet {
    @Override
    public ArrayList<DataMap> getItems() {
        ArrayList<DataMap> list = new ArrayList<>();

        // Malformed JSON or a missing key ends the loop early. Records parsed before the failure
        // stay in the list and are still returned.
        try {
            // The body is parsed afresh on every call, so each call builds a new list that the
            // caller owns.
            JSONArray data = JSON.parseObject(getData()).getJSONObject("data").getJSONArray("records");
            // An empty records array gives an empty list.
            for(int i = 0 ;i < data.size();i++){
                JSONObject record = data.getJSONObject(i);
                String followid = record.getString("id");
                // Every record needs a teacher object, or teacher.getString throws and parsing
                // stops.
                JSONObject teacher = record.getJSONObject("teacher");
                String id = teacher.getString("id");
                String name = teacher.getString("publisherName");
                String icon = teacher.getString("headIcon");
                String gender = teacher.getString("gender");
                String language = teacher.getString("language");
                String otherLanguages = teacher.getString("otherLanguage");
                String imageurl = record.getString("icon");
                String title = record.getString("name");
                // amount stays the string the server sent; nothing here converts or checks it.
                String amount = record.getString("amount");

                String currency = record.getString("currency");

                DataMapBuilder mapBuilder = new DataMapBuilder();
                DataMapBuilder.map.put(DataKey.ITEM_TYPE, 130);
                // ID is the teacher's id. The record's own id goes under FOLLOWID, and its
                // currency goes under TAG.
                DataMapBuilder.map.put(DataKey.ID,id);
                DataMapBuilder.map.put(DataKey.NAME,name);
                DataMapBuilder.map.put(DataKey.ICON,icon);
                DataMapBuilder.map.put(DataKey.LANGUAGE,language);
                // otherLanguage goes under TEXT, as in the teacher-list rows.
                DataMapBuilder.map.put(DataKey.TEXT,otherLanguages);
                DataMapBuilder.map.put(DataKey.GENDER,gender);
                DataMapBuilder.map.put(DataKey.FOLLOWID,followid);
                DataMapBuilder.map.put(DataKey.IMAGE_URL,imageurl);
                DataMapBuilder.map.put(DataKey.TITLE,title);
                DataMapBuilder.map.put(DataKey.AMOUNT,amount);
                DataMapBuilder.map.put(DataKey.TAG,currency);

                list.add(mapBuilder.build());
            }
        }catch (Exception e){
            // The failure is only printed, so callers cannot tell a cut-short list from a full
            // one.
            e.printStackTrace();
        }
        return list;
    }
}

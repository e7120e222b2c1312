/*
 * Parses the JSON text held by the BaseDataSet into one DataMap per entry of data.records, reading
 * each entry's nested user object and tagging the map with item type 126. Values go under fixed
 * DataKey slots, including two nested language names.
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

public class UserRecordParser extends BaseDataSet {

    @Override
    public ArrayList<DataMap> getItems() {
        ArrayList<DataMap> recordList = new ArrayList<>();
        try {
            JSONObject root = JSON.parseObject(getData());
            JSONObject data = root.getJSONObject("data");
            JSONArray userArray = data.getJSONArray("records");
            for (int index = 0; index < userArray.size(); index++) {
                // Every record must carry a user object; a missing one throws here and stops the
                // loop.
                JSONObject entry = userArray.getJSONObject(index).getJSONObject("user");
                String userId = entry.getString("id");
                String userPhoto = entry.getString("headIcon");
                String userNickname = entry.getString("publisherName");
                // languageCode and learningCode must both be objects; the nativeName of
                // languageCode is stored under LANGUAGE and that of learningCode under DESC.
                String admire_lang = entry.getJSONObject("languageCode").getString("nativeName");
                String my_lang = entry.getJSONObject("learningCode").getString("nativeName");
                // Absent plain string fields come back as null and are stored as null, without
                // stopping the loop.
                String f_desc = entry.getString("from");
                String gender = entry.getString("gender");
                DataMapBuilder dataMap = new DataMapBuilder();
                dataMap
                        .put(DataKey.ITEM_TYPE, 126)
                        .put(DataKey.ID, userId)
                        .put(DataKey.ICON, userPhoto)
                        .put(DataKey.NAME, userNickname)
                        .put(DataKey.LANGUAGE, admire_lang)
                        .put(DataKey.DESC, my_lang)
                        .put(DataKey.TAG, f_desc)
                        .put(DataKey.GENDER, gender);
                recordList.add(dataMap.build());
            }
        }catch (Exception e) {
            // Failures are only logged, so the caller gets the users parsed before the bad record,
            // or an empty list.
            e.printStackTrace();
        }
        return recordList;
    }
}

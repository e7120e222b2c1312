/*
 * Reads the paged teacher-list response held by getData into DataMap rows for a list adapter, one
 * per teacher, after logging the raw body.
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

public class PagedTeacherListParser extends BaseDataSet {
    /**
     * Parses data.records into teacher rows of item type 111, in response order. A missing "data"
     * or "records" level, or malformed JSON, is caught and gives an empty list.
     */
    @Override
    public ArrayList<DataMap> getItems() {
        ArrayList<DataMap> followedMe = new ArrayList<DataMap>();
        try {
            // The raw body is logged under the tag "TAG" before parsing, so a body that fails to
            // parse still shows up in the log.
            AppLog.logTagged("TAG",(Object) (getData()+"教师列表"));
            JSONObject jsonData = JSON.parseObject(getData());
            JSONArray jsonItems = jsonData.getJSONObject("data").getJSONArray("records");
            for (int i = 0; i < jsonItems.size(); i++) {
                JSONObject jsonItem = jsonItems.getJSONObject(i);
                // Here the teacher key is tid, not id; a record lacking it gives a row whose ID is
                // null.
                String tid = jsonItem.getString("tid");
                String headIcon = jsonItem.getString("headIcon");
                String name = jsonItem.getString("name");
                String gender = jsonItem.getString("gender");
                String language = jsonItem.getString("language");
                String otherLanguage = jsonItem.getString("otherLanguage");
                // Each row gets a fresh builder; put returns the builder, so the calls chain up to
                // build.
                DataMapBuilder builder = new DataMapBuilder();
                // gender is stored under TAG and otherLanguage under TEXT, not under keys of their
                // own.
                followedMe.add(builder
                        .put(DataKey.ITEM_TYPE, 111)
                        .put(DataKey.NAME, name)
                        .put(DataKey.TAG, gender)
                        .put(DataKey.ID, tid)
                        .put(DataKey.IMAGE_URL, headIcon)
                        .put(DataKey.LANGUAGE, language)
                        .put(DataKey.TEXT,otherLanguage)
                        .build());
            }
        } catch (Exception e) {
            // A failing record ends the loop. Rows built before it are still returned.
            e.printStackTrace();
        }
        // An empty records array and a body that failed at once both give an empty list.
        return followedMe;
    }
}

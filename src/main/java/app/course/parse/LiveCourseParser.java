/*
 * Reads data.records from the JSON response and maps each live course record to one item of type
 * 124. Each item combines the course's own fields, its teacher's profile, and the optional
 * courseWare and remark blocks. A missing courseWare or remark only leaves empty values in its
 * slots, but a missing teacher, startTime or minutes throws and ends parsing.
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

public class LiveCourseParser extends BaseDataSet {
    @Override
    public ArrayList<DataMap> getItems() {//返回列表item，需要重写
        ArrayList<DataMap> res = new ArrayList<>();
        try {
            //从json中获取课程信息
            JSONArray jArr = JSON.parseObject(getData()).getJSONObject("data").getJSONArray("records");
            for (int i = 0; i < jArr.size(); i++) {
                JSONObject obj = jArr.getJSONObject(i);
                // Starts empty so that a record without courseWare still stores a list; when
                // courseWare is present, it is replaced by moduleGroup as given.
                JSONArray arr2 = new JSONArray();

                String id = obj.getString("id");
                JSONObject teacher = obj.getJSONObject("teacher");
                String teacherId = teacher.getString("id");
                String headIcon = teacher.getString("headIcon");
                String publisherName = teacher.getString("publisherName");
                String gender = teacher.getString("gender");
                String language = teacher.getString("language");
                String otherLanguage = teacher.getString("otherLanguage");
                String name = obj.getString("name");
                String content = obj.getString("content");
                String liveIcon = obj.getString("liveIcon");
                // getLong and getInteger return boxed values, so a missing startTime or minutes
                // throws on unboxing and stops the loop.
                long startTime = obj.getLong("startTime");
                int minutes = obj.getInteger("minutes");
                JSONObject courseWare = obj.getJSONObject("courseWare");
                String title2 = "";

                    if (courseWare != null) {
                        title2 = courseWare.getString("title");
                        arr2 = courseWare.getJSONArray("moduleGroup");
                    }
                JSONObject remark = obj.getJSONObject("remark");
                String name2 = "", path = "", pwd = "", text2 = "";

                    if (remark != null) {
                        name2 = remark.getString("name");
                        path = remark.getString("path");
                        pwd = remark.getString("pwd");
                        text2 = remark.getString("text");
                    }
                DataMapBuilder dataBuilder = new DataMapBuilder();
                // Several keys carry other meanings here: the teacher's gender goes under TAG and
                // otherLanguage under DESC, and the remark's name, path, pwd and text go under the
                // FOLLOW keys, so any reader of this item must use the same mapping.
                DataMapBuilder.map.put(DataKey.ITEM_TYPE, 124);
                DataMapBuilder.map.put(DataKey.ID, id);
                DataMapBuilder.map.put(DataKey.ICON, headIcon);
                DataMapBuilder.map.put(DataKey.NAME, publisherName);
                DataMapBuilder.map.put(DataKey.TAG, gender);
                DataMapBuilder.map.put(DataKey.LANGUAGE, language);
                DataMapBuilder.map.put(DataKey.DESC, otherLanguage);
                DataMapBuilder.map.put(DataKey.TEXT, name);
                DataMapBuilder.map.put(DataKey.RESVALUE, content);
                DataMapBuilder.map.put(DataKey.IMAGE_URL, liveIcon);
                DataMapBuilder.map.put(DataKey.TIME, startTime);
                DataMapBuilder.map.put(DataKey.AMOUNT, minutes);
                DataMapBuilder.map.put(DataKey.LIST, arr2);
                DataMapBuilder.map.put(DataKey.TITLE, title2);
                DataMapBuilder.map.put(DataKey.FOLLOWNAME, name2);
                DataMapBuilder.map.put(DataKey.FOLLOW, path);
                DataMapBuilder.map.put(DataKey.FOLLOWSTATUS, pwd);
                DataMapBuilder.map.put(DataKey.FOLLOWTYPE, text2);
                res.add(dataBuilder.build());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return res;
    }

}

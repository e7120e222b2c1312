/*
 * Turns a JSON page of courses, taken from getData(), into one DataMap per entry of data.records,
 * each with item type 106. Each row holds the course fields plus the icon and name of the optional
 * courseTeacher. Any exception ends the parse, and the rows built before it are returned.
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

public class CourseParser extends BaseDataSet {

    @Override
    public ArrayList<DataMap> getItems() {
        ArrayList<DataMap> mRecommendCoursesList =new ArrayList<>();
        try {
            JSONObject jsonObject = JSON.parseObject(getData());
            // The input must have the shape {"data":{"records":[...]}}. If either level is
            // missing, the exception is caught and an empty list is returned.
            JSONArray itemArray = jsonObject.getJSONObject("data").getJSONArray("records");
            for(int i=0;i<itemArray.size();i++){
                JSONObject item =  itemArray.getJSONObject(i);
                String id = item.getString("id");
                String courseIcon = item.getString("courseIcon");
                String name = item.getString("name");
                // units is stored as the raw JSONArray under TAG and may be null.
                JSONArray units = item.getJSONArray("units");
                // createTime, subscribeItem and paidItem are unboxed into primitives. If any of
                // them is missing, the exception ends the parse for all remaining records.
                long createTime = item.getLong("createTime");
                boolean subscribeItem = item.getBoolean("subscribeItem");
                boolean paidItem = item.getBoolean("paidItem");
                String currency = item.getString("currency");
                String amount = item.getString("amount");
                JSONObject courseTeacher = item.getJSONObject("courseTeacher");
                // The teacher is optional, and both values stay "" when courseTeacher is absent.
                String headIcon = "";
                String courseTeacherName ="";
                if (courseTeacher != null){
                    headIcon = courseTeacher.getString("headIcon");
                    courseTeacherName = courseTeacher.getString("name");
                }
                // values are collected in the builder's shared map
                DataMapBuilder dataMapBuilder = new DataMapBuilder();
                DataMapBuilder.map.put(DataKey.ITEM_TYPE, 106);
                DataMapBuilder.map.put(DataKey.NAME, name);
                DataMapBuilder.map.put(DataKey.ID,id);
                DataMapBuilder.map.put(DataKey.IMAGE_URL,courseIcon);
                DataMapBuilder.map.put(DataKey.TAG,units);
                DataMapBuilder.map.put(DataKey.TIME,createTime);
                DataMapBuilder.map.put(DataKey.BOOLSUBSCRIBE,subscribeItem);
                DataMapBuilder.map.put(DataKey.BOOLPAID,paidItem);
                // currency is stored under TEXT, the teacher's icon under ICON and the teacher's
                // name under RESVALUE. Readers of these rows must use those keys.
                DataMapBuilder.map.put(DataKey.TEXT,currency);
                DataMapBuilder.map.put(DataKey.AMOUNT,amount);
                DataMapBuilder.map.put(DataKey.ICON,headIcon);
                DataMapBuilder.map.put(DataKey.RESVALUE,courseTeacherName);
                DataMap dataMap = dataMapBuilder.build();

                mRecommendCoursesList.add(dataMap);
            }
        } catch (Exception e) {
            // For example, with 4 records where the second lacks paidItem, one row is returned.
            e.printStackTrace();
        }
        return mRecommendCoursesList;
    }
}

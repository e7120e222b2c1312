/*
 * Turns a course list JSON response into DataMap rows with item type 124. The fields read depend
 * on courseStatus.courseType: LIVE reads pricing and duration, ACTIVITY reads the start time and
 * broadcast users, and any other type keeps the defaults. Course fields and teacher fields are
 * read for every record. All keys are written to every row through the static DataMapBuilder.map,
 * so the set of keys does not depend on the type. An exception stops parsing and returns the rows
 * built so far.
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

public class CourseListParser extends BaseDataSet {
    @Override
    public ArrayList<DataMap> getItems() {
            ArrayList<DataMap> list = new ArrayList<>();

        try {
            JSONArray data = JSON.parseObject(getData()).getJSONObject("data").getJSONArray("records");
            for(int i = 0 ;i < data.size();i++){
                JSONObject record = data.getJSONObject(i);
                JSONObject courseStatus = record.getJSONObject("courseStatus");
                // A missing courseType gives null, and the equals call below then throws, ending
                // the whole parse.
                String type = courseStatus.getString("courseType");

                // These defaults fill the keys of whichever branch did not run; for example, a
                // LIVE row carries LIVE_TIME 0, BOOL false, FAVORITENUM 0 and LIKENUM null.
                String price = "";
                String amount = "";
                String time = "";
                String desc = "";
                String liveTotal = "";
                String currency = "";
                JSONArray like = null;
                int favorite = 0;
                boolean boo = false;
                long livetime = 0;

                // The comparison is case-sensitive, so "live" falls through to neither branch and
                // keeps all the defaults.
                if (type.equals("LIVE")){
                    price = record.getString("totalAmount");
                    amount = record.getString("amount");
                    time = record.getString("unitMinutes");
                    desc = record.getString("remark");
                    liveTotal = record.getString("liveTotal");
                    currency = record.getString("currency");

                }else if (type.equals("ACTIVITY")){
                    //互动课程参数
                    livetime = record.getLong("startTime");
                    // An ACTIVITY record must have userBroadcast, and "enabled" and
                    // "bookingNumbers" must be present, because the boxed values are unboxed into
                    // boolean and int.
                    JSONObject userBroadcast = record.getJSONObject("userBroadcast");
                    boo = userBroadcast.getBoolean("enabled");
                    like = userBroadcast.getJSONArray("users");
                    favorite = record.getInteger("bookingNumbers");
                }

                String id = courseStatus.getString("id");//共用参数
                String title = courseStatus.getString("name");
                JSONObject video = courseStatus.getJSONObject("videoResource");
                String videourl = "";
                // VIDEOURL is the empty string when the course has no video resource.
                if (video!=null) videourl = video.getString("resValue");
                String textpyarray = courseStatus.getString("content");
                String imageurl = courseStatus.getString("courseIcon");


                // A missing teacher object throws on the next line and stops all further records.
                JSONObject teacher = record.getJSONObject("teacher");
                String idt = teacher.getString("id");
                String name = teacher.getString("publisherName");
                String icon = teacher.getString("headIcon");
                String language = teacher.getString("language");
                String otherLanguages = teacher.getString("otherLanguage");
                String gender = teacher.getString("gender");


                DataMapBuilder mapBuilder = new DataMapBuilder();
                // Several keys hold other data than their names suggest: SUBJECTID is the course
                // id, ID is the teacher id, TAG is the currency, TEXT holds otherLanguage and NUM
                // holds liveTotal.
                DataMapBuilder.map.put(DataKey.ITEM_TYPE,124);
                DataMapBuilder.map.put(DataKey.SUBJECTID,id);
                DataMapBuilder.map.put(DataKey.PRICE,price);
                DataMapBuilder.map.put(DataKey.AMOUNT,amount);
                DataMapBuilder.map.put(DataKey.TAG,currency);
                DataMapBuilder.map.put(DataKey.TIME,time);
                DataMapBuilder.map.put(DataKey.DESC,desc);
                DataMapBuilder.map.put(DataKey.ID,idt);
                DataMapBuilder.map.put(DataKey.NAME,name);
                DataMapBuilder.map.put(DataKey.ICON,icon);
                DataMapBuilder.map.put(DataKey.LANGUAGE,language);
                DataMapBuilder.map.put(DataKey.TEXT,otherLanguages);
                DataMapBuilder.map.put(DataKey.GENDER,gender);
                DataMapBuilder.map.put(DataKey.NUM,liveTotal);
                DataMapBuilder.map.put(DataKey.TITLE,title);
                DataMapBuilder.map.put(DataKey.VIDEOURL,videourl);
                DataMapBuilder.map.put(DataKey.TEXTPYARRAY,textpyarray);
                DataMapBuilder.map.put(DataKey.IMAGE_URL,imageurl);

                // RESTYPE holds the raw courseType, which is the only key showing which branch
                // filled the row.
                DataMapBuilder.map.put(DataKey.RESTYPE,type);

                DataMapBuilder.map.put(DataKey.LIVE_TIME,livetime);
                DataMapBuilder.map.put(DataKey.BOOL,boo);
                DataMapBuilder.map.put(DataKey.FAVORITENUM,favorite);
                DataMapBuilder.map.put(DataKey.LIKENUM,like);

                list.add(mapBuilder.build());

            }
        }catch (Exception e){
            // The error is only printed, so a bad record silently cuts the list short.
            e.printStackTrace();
        }

        return list;
    }
}

/*
 * Turns the JSON string from getData() into one DataMap row per comment record under data.records.
 * Each row combines the publisher fields, the comment text and subject fields, the pinned flag,
 * the attached resources wrapped as ResourseBean objects, the nested reply records and the name of
 * the replied-to publisher. Values are written through the static DataMapBuilder.map field rather
 * than through the builder instance, so each row must be built right after its own puts. Any
 * exception stops the loop, and the rows built so far are returned.
 */
package app.course.parse;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.ui.bean.ResourseBean;

import app.data.model.BaseDataSet;
import app.data.model.DataKey;
import app.data.model.DataMap;
import app.data.model.DataMapBuilder;

import java.util.ArrayList;

public class CommentParser extends BaseDataSet {
    @Override
    public ArrayList<DataMap> getItems() {
        ArrayList<DataMap> list = new ArrayList<>();
        try {
            // If "data" or "records" is missing, this chain throws a NullPointerException, which
            // the catch turns into an empty result.
            JSONArray data = JSON.parseObject(getData()).getJSONObject("data").getJSONArray("records");
            for(int i = 0 ;i < data.size();i++){
                JSONObject record =data.getJSONObject(i);
                // Every record must have a publisher object, because a null here throws on the
                // next line and ends parsing for this record and all later ones.
                JSONObject publisher = record.getJSONObject("publisher");

                String id = publisher.getString("id");
                String type = publisher.getString("publisherType");
                String name = publisher.getString("publisherName");
                String icon = publisher.getString("headIcon");
                // getLong returns a boxed value, so a missing createTime throws when it is unboxed
                // to long; toTop below fails the same way.
                long time = record.getLong("createTime");
                String text = record.getString("content");
                String textpyarray = record.getString("subjectId");
                String description = record.getString("subjectType");
                boolean tag = record.getBoolean("toTop");
                JSONArray resources = record.getJSONArray("resources");
                ArrayList<ResourseBean> pic = new ArrayList<>() ;
                // A missing resources array throws here, so a comment with no attachments must
                // still send an empty array.
                for(int k = 0 ;k < resources.size();k++){
                    JSONObject resource = resources.getJSONObject(k);
                    String restype = resource.getString("resType");
                    String resvalue = resource.getString("resValue");
                    pic.add(new ResourseBean(restype,resvalue));
                }

                String idz = record.getString("id");
                String commentid = record.getString("parentCommentId");
                String replyid = record.getString("replyCommentId");
                JSONObject replysitem = record.getJSONObject("replys");
                // The empty default keeps LIST non-null when there is no replys object, but a
                // replys object without "records" still stores null.
                JSONArray list0 = new JSONArray();

                if (replysitem!=null)list0 = replysitem.getJSONArray("records");

                JSONObject replys = record.getJSONObject("replyTo");
                String replyname = "";
                // Without a replyTo object, REPLYNAME is the empty string and not null.
                if (replys!=null) replyname = replys.getString("publisherName");

                DataMapBuilder mapBuilder = new DataMapBuilder();
                // Every comment row gets item type 116, and all keys are written for every row
                // whether or not the source had the value.
                DataMapBuilder.map.put(DataKey.ITEM_TYPE,116);
                DataMapBuilder.map.put(DataKey.TAG,tag);
                DataMapBuilder.map.put(DataKey.IMAGE_URL,icon);
                DataMapBuilder.map.put(DataKey.NAME,name);
                DataMapBuilder.map.put(DataKey.PUBLISHERTYPE,type);
                DataMapBuilder.map.put(DataKey.PUBLISHERID,id);
                DataMapBuilder.map.put(DataKey.TIME,time);
                DataMapBuilder.map.put(DataKey.TEXT,text);
                DataMapBuilder.map.put(DataKey.ID,idz);
                DataMapBuilder.map.put(DataKey.PARENTCOMMENTID,commentid);
                DataMapBuilder.map.put(DataKey.REPLYCOMMENTID,replyid);
                DataMapBuilder.map.put(DataKey.REPLYNAME,replyname);
                DataMapBuilder.map.put(DataKey.SUBJECTID,textpyarray);
                DataMapBuilder.map.put(DataKey.SUBJECTTYPE,description);
                DataMapBuilder.map.put(DataKey.ITEMS,pic);
                DataMapBuilder.map.put(DataKey.LIST,list0);

                // This must follow all the puts above, because the values go into the shared
                // static map and not into this builder's own state.
                list.add(mapBuilder.build());
            }

        }catch (Exception e){
            // The error is only printed, so callers get a partial or empty list with no failure
            // signal.
            e.printStackTrace();
        }
        return list;
    }
}

/*
 * Turns a JSON page of follow relations into one DataMap per entry of data.records, each with item
 * type 123. The toUser side of each record goes under FOLLOW* keys and the fromUser side under
 * FANS* keys. Any exception ends the parse, and the rows built before it are returned.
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

public class FansParser extends BaseDataSet {
    @Override
    public ArrayList<DataMap> getItems() {
        ArrayList<DataMap> mRecommendCoursesList =new ArrayList<>();
        try {
            JSONObject jsonObject = JSON.parseObject(getData());
            // The input must have the shape {"data":{"records":[...]}}. If it is missing, the
            // exception is caught and an empty list is returned.
            JSONArray itemArray = jsonObject.getJSONObject("data").getJSONArray("records");

            for(int i=0;i<itemArray.size();i++) {
                JSONObject item =  itemArray.getJSONObject(i);

                //关注
                JSONObject toUser = item.getJSONObject("toUser");
                String toUserId = toUser.getString("id");
                String toUserType = toUser.getString("publisherType");
                String toUserName  = toUser.getString("publisherName");
                String toUserIcon = toUser.getString("headIcon");
                // All four status flags are unboxed into primitives, so both users must carry both
                // followStatus and fansStatus.
                boolean toUserFollowStatus = toUser.getBoolean("followStatus");
                boolean toUserFansStatus = toUser.getBoolean("fansStatus");
                //粉丝
                JSONObject fromUser = item.getJSONObject("fromUser");
                String fromUserId  = fromUser.getString("id");
                String fromUserType = fromUser.getString("publisherType");
                String fromUserName  = fromUser.getString("publisherName");
                String fromUserIcon = fromUser.getString("headIcon");
                boolean fromUserFollowStatus = fromUser.getBoolean("followStatus");
                boolean fromUserFansStatus = fromUser.getBoolean("fansStatus");


                // values are collected in the builder's shared map
                DataMapBuilder dataMapBuilder = new DataMapBuilder();
                DataMapBuilder.map.put(DataKey.ITEM_TYPE, 123);
                //关注
                DataMapBuilder.map.put(DataKey.FOLLOWID,toUserId);
                DataMapBuilder.map.put(DataKey.FOLLOWNAME,toUserName);
                DataMapBuilder.map.put(DataKey.FOLLOWTYPE,toUserType);
                DataMapBuilder.map.put(DataKey.FOLLOWICON,toUserIcon);
                // FOLLOWSTATUS takes toUser's followStatus, while FANSSTATUS takes fromUser's
                // fansStatus.
                DataMapBuilder.map.put(DataKey.FOLLOWSTATUS,toUserFollowStatus);
                //粉丝
                DataMapBuilder.map.put(DataKey.FANSID,fromUserId);
                DataMapBuilder.map.put(DataKey.FANSNAME,fromUserName);
                DataMapBuilder.map.put(DataKey.FANSTYPE,fromUserType);
                DataMapBuilder.map.put(DataKey.FANSICON,fromUserIcon);
                DataMapBuilder.map.put(DataKey.FANSSTATUS,fromUserFansStatus);
                DataMap dataMap = dataMapBuilder.build();

                mRecommendCoursesList.add(dataMap);
            }
        } catch (Exception e) {
            // For example, with 3 records where the last lacks fromUser, two rows are returned.
            e.printStackTrace();
        }
        return mRecommendCoursesList;
    }
}

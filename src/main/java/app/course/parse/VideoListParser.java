/*
 * Converts data.records into items of type 108, one per video record, and also builds a play list
 * of VideoPlayBean entries for records that have at least one video. The play list is a single
 * object shared under LIST by every item, so once parsing ends, each item sees all the beans and
 * not only its own. Nothing is caught here, so bad input throws to the caller.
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
import com.example.ins.ui.bean.VideoPlayBean;

import java.util.ArrayList;

public class VideoListParser extends BaseDataSet {
    @Override
    public ArrayList<DataMap> getItems() {//返回列表item，需要重写
        ArrayList<DataMap> res = new ArrayList<>();
        ArrayList<VideoPlayBean> list= new ArrayList<>();
            //从json中获取的视频列表信息
        AppLog.logTagged("TAG", (Object) (getData() + "获取资料列表"));
            JSONArray jArr = JSON.parseObject(getData()).getJSONObject("data").getJSONArray("records");
            for (int i = 0; i < jArr.size(); i++) {
                JSONObject obj = jArr.getJSONObject(i);
                String id = obj.getString("id");
                // getBoolean and getLong return boxed values, so a missing toTop, createTime or
                // favoriteStatus fails on unboxing, and a missing additional block below also
                // throws.
                boolean toTop = obj.getBoolean("toTop");
                String pageUrl = obj.getString("pageUrl");
                String title = obj.getString("title");
                String description = obj.getString("description");
                String thumbnail = obj.getString("thumbnail");
                long createTime = obj.getLong("createTime");
                boolean favoriteStatus = obj.getBoolean("favoriteStatus");
                JSONObject additional = obj.getJSONObject("additional");
                String commentNum = additional.getString("commentNum");
                String favoritesNum = additional.getString("favoritesNum");
                String sharesNum = additional.getString("sharesNum");
                String subjectType = additional.getString("subjectType");
                String subjectId = additional.getString("subjectId");


                JSONArray videoList = obj.getJSONArray("videoList");
                String videoUrl;
                // Only the first videoList entry supplies the url. A record with an empty list
                // gets an empty url and no bean, so beans and items can differ in count and
                // position.
                if (videoList.size() != 0) {
                     videoUrl = videoList.getJSONObject(0).getString("url");
                    list.add(new VideoPlayBean(id, videoUrl, title, thumbnail, false, favoriteStatus,
                            commentNum, favoritesNum, subjectType, subjectId));

                }
                else{
                    videoUrl="";
                }

                DataMapBuilder dataBuilder = new DataMapBuilder();
                DataMapBuilder.map.put(DataKey.ITEM_TYPE, 108);
                DataMapBuilder.map.put(DataKey.ID,id);
                DataMapBuilder.map.put(DataKey.TAG,toTop);//是否置顶
                DataMapBuilder.map.put(DataKey.NAME,title);
                DataMapBuilder.map.put(DataKey.TEXT,description);//描述
                DataMapBuilder.map.put(DataKey.IMAGE_URL,thumbnail);
                DataMapBuilder.map.put(DataKey.TIME,createTime);
                DataMapBuilder.map.put(DataKey.FAVORITE,favoriteStatus);//是否收藏
                DataMapBuilder.map.put(DataKey.NUM,commentNum);//评论
                DataMapBuilder.map.put(DataKey.AMOUNT,favoritesNum);//收藏数
                DataMapBuilder.map.put(DataKey.SHARELIKENUM,sharesNum);
                DataMapBuilder.map.put(DataKey.SUBJECTTYPE,subjectType);
                DataMapBuilder.map.put(DataKey.SUBJECTID,subjectId);
                DataMapBuilder.map.put(DataKey.RESTYPE,pageUrl);
                DataMapBuilder.map.put(DataKey.VIDEOURL,videoUrl);
                // Every item stores the same list object, and it keeps growing as later records
                // are read.
                DataMapBuilder.map.put(DataKey.LIST,list);
                res.add(dataBuilder.build());
            }

        return res;
    }
}

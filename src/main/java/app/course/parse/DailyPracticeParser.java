/*
 * Converts the daily-practice history response into one entry per record in data.records, tagged
 * with item type 113. For each record it gathers the resources into ResourseBean objects and picks
 * one image URL from them. It also copies the effect time, favorite flag and counts from the
 * nested additional object. Parsing stops at the first failing record, and the records already
 * converted are returned.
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
import com.example.ins.ui.bean.ResourseBean;

import java.util.ArrayList;

public class DailyPracticeParser extends BaseDataSet {
    @Override
    public ArrayList<DataMap> getItems() {
        ArrayList<DataMap> dailyPractices = new ArrayList<DataMap>();
        try {
            AppLog.logTagged("TAG",(Object) (getData()+"每日一练历史记录"));
            JSONObject jsonData = JSON.parseObject(getData());
            JSONArray jsonItems = jsonData.getJSONObject("data").getJSONArray("records");
            for (int i = 0; i < jsonItems.size(); i++) {
                JSONObject jsonItem = jsonItems.getJSONObject(i);
                String id = jsonItem.getString("id");
                String trainingType = jsonItem.getString("trainingType");
                String title = jsonItem.getString("title");
                String content = jsonItem.getString("content");
                JSONArray jsonItemArray = jsonItem.getJSONArray("resources");
                ArrayList<ResourseBean> images = new ArrayList<>();
                // Stays an empty string when no resource has type image.
                String imageUrl = "";
                for(int j=0;j<jsonItemArray.size();j++){
                    JSONObject jsonResources = jsonItemArray.getJSONObject(j);
                    String resType = jsonResources.getString("resType");
                    String resValue = jsonResources.getString("resValue");
                    ResourseBean resourseBean = new ResourseBean(resType,resValue);
                    images.add(resourseBean);
                    // A later image overwrites an earlier one, so the last image wins: for
                    // resources image a, video b, image c the URL becomes c's value. A resource
                    // with no resType makes equals throw and ends parsing.
                    if(jsonResources.getString("resType").equals("image")){
                        imageUrl = jsonResources.getString("resValue");
                    }
                }
                // getLong and getBoolean return boxed values that are unboxed here. A record
                // missing effectTime or favoriteStatus therefore throws and stops the loop.
                long time  = jsonItem.getLong("effectTime");
                boolean isLike = jsonItem.getBoolean("favoriteStatus");
                JSONObject jsonAdditional = jsonItem.getJSONObject("additional");
                String subjectId = jsonAdditional.getString("subjectId");
                String subjectType = jsonAdditional.getString("subjectType");
                // The counts stay strings; commentNum is stored under NUM, while favorites and
                // shares go under their own keys.
                String commentNum = jsonAdditional.getString("commentNum");
                String favoritesNum = jsonAdditional.getString("favoritesNum");
                String sharesNum = jsonAdditional.getString("sharesNum");
                DataMapBuilder builder = new DataMapBuilder();
                // The full resource list, images and other types alike, goes under LIST, separate
                // from the single IMAGE_URL.
                dailyPractices.add(builder
                        .put(DataKey.ITEM_TYPE, 113)
                        .put(DataKey.ID, id)
                        .put(DataKey.TRAININGTYPE, trainingType)
                        .put(DataKey.NAME, title)
                        .put(DataKey.TEXT, content)
                        .put(DataKey.IMAGE_URL, imageUrl)
                        .put(DataKey.TIME, time)
                        .put(DataKey.FAVORITE,isLike)
                        .put(DataKey.FAVORITENUM,favoritesNum)
                        .put(DataKey.NUM,commentNum)
                        .put(DataKey.SHAREEXTERNALNUM,sharesNum)
                        .put(DataKey.SUBJECTID,subjectId)
                        .put(DataKey.SUBJECTTYPE,subjectType)
                        .put(DataKey.LIST,images)
                        .build());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dailyPractices;
    }
}

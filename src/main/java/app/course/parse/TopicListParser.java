/*
 * Turns the top-level data array of the topic list response into one entry per topic, tagged 122.
 * Each entry holds the id, name, cover image, follow count under NUM, post count under
 * SHARECOMMENTNUM and the introduction as text. No filter is applied, unlike the followed-topic
 * parser, so every topic in the response appears in the same order.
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

/**
 * 话题列表解析
 */
public class TopicListParser extends BaseDataSet {
    @Override
    public ArrayList<DataMap> getItems() {
        ArrayList<DataMap> topicList = new ArrayList<DataMap>();
        try {
            JSONObject jsonData = JSON.parseObject(getData());
            // The topics sit directly under data, not under a records object; if data is missing,
            // the exception is caught and an empty list is returned.
            JSONArray jsonItems = jsonData.getJSONArray("data");

            for (int i = 0; i < jsonItems.size(); i++) {
                JSONObject jsonItem = jsonItems.getJSONObject(i);
                String id = jsonItem.getString("id");
                String topicName = jsonItem.getString("name");
                String coverImage = jsonItem.getString("coverImage");
                String followedNum = jsonItem.getString("followNum");
                String commentNum = jsonItem.getString("postNum");
                String text = jsonItem.getString("introduction");
                DataMapBuilder builder = new DataMapBuilder();
                topicList.add(builder
                        .put(DataKey.ITEM_TYPE, 122)
                        .put(DataKey.ID, id)
                        .put(DataKey.NAME, topicName)
                        .put(DataKey.IMAGE_URL, coverImage)
                        .put(DataKey.NUM, followedNum)
                        .put(DataKey.SHARECOMMENTNUM, commentNum)
                        .put(DataKey.TEXT,text)
                        .build());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return topicList;
    }
}

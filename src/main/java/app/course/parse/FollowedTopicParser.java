/*
 * Keeps only the topics from the response's top-level data array whose id appears in the locally
 * saved topicIds string set. Each kept topic becomes an entry tagged 121 with its name, cover
 * image, follow count under NUM and post count under SHARECOMMENTNUM. Output order follows the
 * response, not the saved set.
 */
package app.course.parse;

import app.data.model.BaseDataSet;
import app.data.model.DataKey;
import app.data.model.DataMap;
import app.data.model.DataMapBuilder;
import app.util.SharedPrefs;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Set;

/**
 * 已关注话题解析
 */
public class FollowedTopicParser extends BaseDataSet {
    @Override
    public ArrayList<DataMap> getItems() {
        ArrayList<DataMap> followedTopic = new ArrayList<DataMap>();
        Set<String> topicIds = SharedPrefs.getStringSet("topicIds");
        try {
            JSONObject jsonData = JSON.parseObject(getData());
            JSONArray jsonItems = jsonData.getJSONArray("data");

            for (int i = 0; i < jsonItems.size(); i++) {
                JSONObject jsonItem = jsonItems.getJSONObject(i);
                String id = jsonItem.getString("id");
                // Each saved id is compared with the topic id; because a set holds no duplicates,
                // a topic is added at most once.
                for(String str:topicIds){
                    if(str.equals(id)){
                        String topicName = jsonItem.getString("name");
                        String coverImage = jsonItem.getString("coverImage");
                        String followedNum = jsonItem.getString("followNum");
                        String commentNum = jsonItem.getString("postNum");
                        DataMapBuilder builder = new DataMapBuilder();
                        followedTopic.add(builder
                                .put(DataKey.ITEM_TYPE, 121)
                                .put(DataKey.ID, id)
                                .put(DataKey.NAME, topicName)
                                .put(DataKey.IMAGE_URL, coverImage)
                                .put(DataKey.NUM, followedNum)
                                .put(DataKey.SHARECOMMENTNUM, commentNum)
                                .put(DataKey.TEXT,"")
                                .build());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return followedTopic;
    }
}

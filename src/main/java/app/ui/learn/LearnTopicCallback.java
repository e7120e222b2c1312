/*
 * Walks the topic groups in the response's data array. For a group with slug "zllx", each entity
 * starts a load by its id: slug "video" loads materials and "read" loads albums. Any error is
 * printed and stops the walk, and calls already made stay in effect.
 */
package app.ui.learn;

import app.net.callback.SuccessCallback;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.ui.fragment.LearnFragment;

public class LearnTopicCallback implements SuccessCallback {

    public final LearnFragment fragment;

    public LearnTopicCallback(LearnFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String data) {
        try {
            JSONObject object = JSON.parseObject(data);
            JSONArray topics = object.getJSONArray("data");
            for (int i = 0; i < topics.size(); i++) {
                JSONObject topic = topics.getJSONObject(i);
                String slug = topic.getString("slug");
                // A topic with no slug makes equals throw here, and the catch below ends the walk.
                if (slug.equals("zllx")) {
                    JSONArray entities = topic.getJSONArray("groupEntities");
                    for (int j = 0; j < entities.size(); j++) {
                        JSONObject entity = entities.getJSONObject(j);
                        String entitySlug = entity.getString("slug");
                        // Entities with other slugs are skipped. Several matching entities each
                        // trigger their own load.
                        if (entitySlug.equals("video")) {
                            String dataSlug = entity.getString("id");
                            LearnFragment.loadMaterialsByGroup(fragment, dataSlug);
                        } else if (entitySlug.equals("read")) {
                            String dataSlug = entity.getString("id");
                            LearnFragment.loadAlbumsByGroup(fragment, dataSlug);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

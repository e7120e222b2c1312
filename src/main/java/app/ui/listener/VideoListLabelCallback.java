/*
 * Parses the category response for the video list. From the "zllx" category it takes the id of the
 * group whose slug is "video" as VideoListActivity.classifyId. From the "nrfl" category it builds
 * the tab labels, puts a made-up recommend group first, and posts the labels to the activity's
 * handler.
 */
package app.ui.listener;

import android.os.Message;

import app.net.callback.SuccessCallback;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.ui.activity.VideoListActivity;
import com.example.ins.ui.bean.LabelBean;

import java.util.Locale;

    public class VideoListLabelCallback implements SuccessCallback {

        public final VideoListActivity activity;

        public VideoListLabelCallback(VideoListActivity activity) {
            this.activity = activity;
        }

        public void onSuccess(String response) {
            try {
                // Any failure, such as a missing "data" array or a category without a slug, is
                // printed. Parsing then stops at that point, and labels already added remain.
                JSONArray categories = JSON.parseObject(response).getJSONArray("data");
                int index = 0;

                while (true) {
                    if (index >= categories.size()) {
                        break;
                    }

                    JSONObject category = categories.getJSONObject(index);
                    String slug = category.getString("slug");
                    int groupIndex;
                    JSONArray groups;
                    if (slug.equals("zllx")) {
                        groups = category.getJSONArray("groupEntities");
                        groupIndex = 0;

                        while (groupIndex < groups.size()) {
                            JSONObject group = groups.getJSONObject(groupIndex);
                            if (group.getString("slug").equals("video")) {
                                // The loop has no break, so if several groups have the "video"
                                // slug, the last one wins.
                                VideoListActivity.classifyId = group.getString("id");
                            }

                            ++groupIndex;
                        }
                    } else if (slug.equals("nrfl")) {
                        groups = category.getJSONArray("groupEntities");
                        // The made-up entry has id "0" and is inserted at index 0, so it becomes
                        // the first label. Like the server groups, its label is taken from
                        // nameI18n.
                        JSONObject recommend = new JSONObject();
                        recommend.put("id", "0");
                        recommend.put("name", this.activity.getResources().getString(2131755648));
                        JSONObject names = new JSONObject();
                        names.put("en", "Recommend");
                        names.put("zh", "\u63a8\u8350");
                        recommend.put("nameI18n", names);
                        groups.add(0, recommend);
                        groupIndex = 0;

                        while (groupIndex < groups.size()) {
                            JSONObject group = groups.getJSONObject(groupIndex);
                            // The static groupId is overwritten for each group, so after the loop
                            // it holds the last group's id.
                            VideoListActivity.groupId = group.getString("id");
                            names = group.getJSONObject("nameI18n");
                            String language = Locale.getDefault().getLanguage();
                            String label;
                            // A Chinese locale reads "zh"; every other language falls back to
                            // "en".
                            if (language.equals("zh")) {
                                label = names.getString("zh");
                            } else if (language.equals("en")) {
                                label = names.getString("en");
                            } else {
                                label = names.getString("en");
                            }

                            VideoListActivity.getLabels(this.activity).add(new LabelBean(VideoListActivity.groupId, label, false));
                            // A message with arg1 = 1 is sent after each label, and each carries
                            // the same growing list. With two server groups the handler gets three
                            // messages, and the last one sees all three labels with recommend
                            // first.
                            Message message = VideoListActivity.getHandler(this.activity).obtainMessage();
                            message.arg1 = 1;
                            message.obj = VideoListActivity.getLabels(this.activity);
                            VideoListActivity.getHandler(this.activity).sendMessage(message);
                            ++groupIndex;
                        }
                    }

                    ++index;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

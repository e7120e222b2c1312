/*
 * Turns a JSON array of comments, passed in through a DataMap, into display entries, keeping at
 * most the first three comments. The constructor stores the array, and getItems later walks it.
 * For each comment it reads the publisher name, text, subject, parent id, own id and resources
 * list, then packs them into a DataMap tagged with item type 117. Each call to getItems builds a
 * fresh list from the stored array.
 */
package app.course.parse;

import app.data.model.BaseDataSet;
import app.data.model.DataKey;
import app.data.model.DataMap;
import app.data.model.DataMapBuilder;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.ui.bean.ResourseBean;

import java.util.ArrayList;

/**
 * 评论列表解析
 */
public class CommentListParser extends BaseDataSet {
    /**
     * Raw comment array set by the constructor; getItems reads only this field and never getData,
     * so it must be assigned before getItems runs.
     */
    public JSONArray items;

    public CommentListParser(DataMap data) {
        // The LIST value is cast directly, so a value of another type throws ClassCastException
        // here. A null value leaves items null, so getItems falls into its catch and returns an
        // empty list.
        items = (JSONArray) data.get(DataKey.LIST);
    }

    @Override
    public ArrayList<DataMap> getItems() {
        ArrayList<DataMap> comments = new ArrayList<>();
        try {
            // Caps the output at three comments: with five comments only indices 0 to 2 are
            // converted, while with two comments the else branch converts both.
            if(items.size()>3) {
                for (int i = 0; i < 3; i++) {
                    JSONObject jsonItem = items.getJSONObject(i);
                    JSONObject publisher = jsonItem.getJSONObject("publisher");
                    String publisherId = publisher.getString("id");
                    String publisherType = publisher.getString("publisherType");
                    String publisherName = publisher.getString("publisherName");
                    String content = jsonItem.getString("content");
                    String subjectId = jsonItem.getString("subjectId");
                    String subjectType = jsonItem.getString("subjectType");
                    String parentCommentId = jsonItem.getString("parentCommentId");
                    String replyCommentId = jsonItem.getString("id");
                    // Each comment's resources become ResourseBean type and value pairs in their
                    // original order. A comment with no resources array ends the whole loop
                    // through the catch, keeping the comments already added.
                    JSONArray jsonResources = jsonItem.getJSONArray("resources");
                    ArrayList<ResourseBean> resources = new ArrayList<>();
                    for(int j=0;j<jsonResources.size();j++){
                        JSONObject res = jsonResources.getJSONObject(j);
                        String resType = res.getString("resType");
                        String resValue = res.getString("resValue");
                        ResourseBean resBean = new ResourseBean(resType,resValue);
                        resources.add(resBean);
                    }
                    DataMapBuilder builder = new DataMapBuilder();
                    // REPLYCOMMENTID holds the comment's own id and PARENTCOMMENTID the
                    // parentCommentId as received; both stay strings, and are null when the field
                    // is absent.
                    comments.add(builder
                            .put(DataKey.ITEM_TYPE, 117)
                            .put(DataKey.NAME, publisherName)
                            .put(DataKey.TEXT, content)
                            .put(DataKey.SUBJECTID, subjectId)
                            .put(DataKey.SUBJECTTYPE, subjectType)
                            .put(DataKey.PARENTCOMMENTID, parentCommentId)
                            .put(DataKey.REPLYCOMMENTID, replyCommentId)
                            .put(DataKey.ITEMS,resources)
                            .build());
                }
            }else{
                // With three or fewer comments, each one is converted using the same field mapping
                // as the capped branch, so an empty array yields an empty list.
                for (int i = 0; i < items.size(); i++) {
                    JSONObject jsonItem = items.getJSONObject(i);
                    JSONObject publisher = jsonItem.getJSONObject("publisher");
                    String publisherId = publisher.getString("id");
                    String publisherType = publisher.getString("publisherType");
                    String publisherName = publisher.getString("publisherName");
                    String content = jsonItem.getString("content");
                    String subjectId = jsonItem.getString("subjectId");
                    String subjectType = jsonItem.getString("subjectType");
                    String parentCommentId = jsonItem.getString("parentCommentId");
                    String replyCommentId = jsonItem.getString("id");
                    JSONArray jsonResources = jsonItem.getJSONArray("resources");
                    ArrayList<ResourseBean> resources = new ArrayList<>();
                    for(int j=0;j<jsonResources.size();j++){
                        JSONObject res = jsonResources.getJSONObject(j);
                        String resType = res.getString("resType");
                        String resValue = res.getString("resValue");
                        ResourseBean resBean = new ResourseBean(resType,resValue);
                        resources.add(resBean);
                    }
                    DataMapBuilder builder = new DataMapBuilder();
                    comments.add(builder
                            .put(DataKey.ITEM_TYPE, 117)
                            .put(DataKey.NAME, publisherName)
                            .put(DataKey.TEXT, content)
                            .put(DataKey.SUBJECTID, subjectId)
                            .put(DataKey.SUBJECTTYPE, subjectType)
                            .put(DataKey.PARENTCOMMENTID, parentCommentId)
                            .put(DataKey.REPLYCOMMENTID, replyCommentId)
                            .put(DataKey.ITEMS,resources)
                            .build());
                }
            }
        } catch (Exception e) {
            // A parse failure is only printed. Entries built before it remain, so callers get a
            // possibly shorter list rather than an exception.
            e.printStackTrace();
        }
        return comments;
    }
}

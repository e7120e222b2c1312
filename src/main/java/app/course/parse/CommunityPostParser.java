/*
 * Turns a JSON page of community posts, taken from getData(), into one DataMap per entry of
 * data.records, each with item type 118. For each record it reads the publisher, the post's own
 * fields and resources, an optional shareEntity with its own resources and counters, the post's
 * additional counters and an optional topic. All of these are written through DataMapBuilder's
 * static map before build() is called for that record. Any exception ends the whole parse, and
 * only the rows built before it are returned.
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

public class CommunityPostParser extends BaseDataSet {

    @Override
    public ArrayList<DataMap> getItems() {
        // Rows are added in record order. The list is returned even when parsing fails, so input
        // that cannot be parsed gives an empty list.
        ArrayList<DataMap> mRecommendCoursesList =new ArrayList<>();
        try {
            JSONObject jsonObject = JSON.parseObject(getData());
            // The input must have the shape {"data":{"records":[...]}}. If data or records is
            // missing, the null dereference is caught below and no rows are produced.
            JSONArray itemArray = jsonObject.getJSONObject("data").getJSONArray("records");
            for(int i=0;i<itemArray.size();i++){
                JSONObject item =  itemArray.getJSONObject(i);
                JSONObject publisher = item.getJSONObject("publisher");
                String headIcon = publisher.getString("headIcon");
                String publisherName = publisher.getString("publisherName");
                String publisherId = publisher.getString("id");
                String publisherType = publisher.getString("publisherType");
                // getBoolean returns a Boolean, and storing it in a primitive unboxes it. A
                // publisher without followStatus or fansStatus therefore throws and stops the
                // parse for every later record, not just this one. The same holds for status,
                // createTime and toTop below.
                boolean followStatus = publisher.getBoolean("followStatus");
                boolean fansStatus = publisher.getBoolean("fansStatus");
                int status = item.getInteger("status");
                long createTime = item.getLong("createTime");
                boolean toTop = item.getBoolean("toTop");
                String postsId = item.getString("id");
                String content = item.getString("content");
                JSONArray list = item.getJSONArray("resources");
                // Each entry becomes a ResourseBean(resType, resValue) in array order. Unlike the
                // shared resources further down, this array is not null-checked, so a post without
                // "resources" ends the parse.
                ArrayList<Object> resourceBeans = new ArrayList<>();
                for (int j = 0; j < list.size(); j++) {
                    JSONObject jsonObject1 = list.getJSONObject(j);
                    String resType = jsonObject1.getString("resType");
                    String resValue = jsonObject1.getString("resValue");
                    ResourseBean resourseBean = new ResourseBean(resType, resValue);
                    resourceBeans.add(resourseBean);
                }
                //分享
                JSONObject shareEntity = item.getJSONObject("shareEntity");


                //分享实体
                ArrayList<Object> shareList_beans = new ArrayList<>();
                // These defaults give every row the same share keys. A post with no shareEntity
                // gets empty strings, 0, false and an empty list.
                String share_trainingType ="";
                String share_id = "";
                String share_title = "";
                String share_content = "";
                String share_shareType = "";
                String share_viewType = "";
                String share_pageUrl = "";
                long share_createTime = 0;
                boolean share_favoriteStatus = false;
                String share_favoritesNum = "";
                String share_commentNum = "";
                String share_sharesNum = "";
                if (shareEntity !=null){
                    share_id = shareEntity.getString("id");
                    share_title = shareEntity.getString("title");
                    share_content = shareEntity.getString("content");
                    // shareType and viewType come from the post item itself, not from shareEntity,
                    // and are read only when shareEntity exists. A post that has a shareType but
                    // no entity therefore reports "".
                    share_shareType = item.getString("shareType");
                    share_viewType = item.getString("viewType");
                    share_pageUrl = shareEntity.getString("pageUrl");
                    // getLong is unboxed here, so a shareEntity without createTime ends the parse.
                    share_createTime = shareEntity.getLong("createTime");

                    // Only a "trainingpost" share collects its resources and trainingType; other
                    // share types keep the empty list and "". Calling equals on a null shareType
                    // throws and ends the parse.
                    if(share_shareType.equals("trainingpost")){
                        JSONArray list2 = shareEntity.getJSONArray("resources");
                        if(list2 !=null){
                            for (int j = 0; j < list2.size(); j++) {
                                JSONObject jsonObject1 = list2.getJSONObject(j);
                                String resType = jsonObject1.getString("resType");
                                String resValue = jsonObject1.getString("resValue");
                                ResourseBean resourseBean = new ResourseBean(resType, resValue);
                                shareList_beans.add(resourseBean);
                            }
                        }
                        share_trainingType = shareEntity.getString("trainingType");
                    }

                    // The share counters come from shareEntity.additional only when it is present.
                    // favoriteStatus is unboxed, so it is required whenever a shareEntity exists.
                    JSONObject additional = shareEntity.getJSONObject("additional");
                    share_favoriteStatus = shareEntity.getBoolean("favoriteStatus");
                    if (additional != null) {
                        share_favoritesNum = additional.getString("favoritesNum");
                        share_commentNum = additional.getString("commentNum");
                        share_sharesNum = additional.getString("sharesNum");
                    }
                }

                // The post's own additional object is required, because getString on a null object
                // throws. likesStatus and favoriteStatus are read from the item, while the
                // matching counts come from additional.
                JSONObject additional = item.getJSONObject("additional");
                String subjectId = additional.getString("subjectId");
                String subjectType = additional.getString("subjectType");
                boolean likesStatus = item.getBoolean("likesStatus");
                String likesNum = additional.getString("likesNum");
                boolean favoriteStatus = item.getBoolean("favoriteStatus");
                String favoritesNum = additional.getString("favoritesNum");
                String commentNum = additional.getString("commentNum");
                String sharesNum = additional.getString("sharesNum");

                // topic is optional, and topicName stays "" when it is absent.
                JSONObject topic = item.getJSONObject("topic");
                String topicName = "";
                if (topic!=null){
                    topicName = topic.getString("name");
                }

                // values are collected in the builder's shared map
                DataMapBuilder dataMapBuilder = new DataMapBuilder();
                DataMapBuilder.map.put(DataKey.ITEM_TYPE, 118);
                DataMapBuilder.map.put(DataKey.NAME,publisherName);
                DataMapBuilder.map.put(DataKey.IMAGE_URL,headIcon);
                DataMapBuilder.map.put(DataKey.TIME, createTime);
                DataMapBuilder.map.put(DataKey.TEXT,content);
                DataMapBuilder.map.put(DataKey.TAG,toTop);
                DataMapBuilder.map.put(DataKey.LIST,resourceBeans);
                DataMapBuilder.map.put(DataKey.LIKE,likesStatus);
                DataMapBuilder.map.put(DataKey.LIKENUM,likesNum);
                DataMapBuilder.map.put(DataKey.FAVORITE,favoriteStatus);
                DataMapBuilder.map.put(DataKey.FAVORITENUM,favoritesNum);
                DataMapBuilder.map.put(DataKey.NUM,commentNum);
                DataMapBuilder.map.put(DataKey.SHAREEXTERNALNUM,sharesNum);
                DataMapBuilder.map.put(DataKey.SUBJECTID,subjectId);
                DataMapBuilder.map.put(DataKey.SUBJECTTYPE,subjectType);
                DataMapBuilder.map.put(DataKey.ID,postsId);
                DataMapBuilder.map.put(DataKey.PUBLISHERID,publisherId);
                DataMapBuilder.map.put(DataKey.PUBLISHERTYPE,publisherType);
                DataMapBuilder.map.put(DataKey.STATUS,status);
                DataMapBuilder.map.put(DataKey.SHAREID,share_id);
                //分享实体
                DataMapBuilder.map.put(DataKey.SHAREENTITYTITLE,share_title);
                DataMapBuilder.map.put(DataKey.SHAREENTITYCONTENT,share_content);
                DataMapBuilder.map.put(DataKey.SHARETYPE,share_shareType);
                DataMapBuilder.map.put(DataKey.VIEWTYPE,share_viewType);
                // The raw shareEntity JSONObject is stored alongside the fields extracted from it.
                // It is null when the post shares nothing.
                DataMapBuilder.map.put(DataKey.SHAREENTITY,shareEntity);
                DataMapBuilder.map.put(DataKey.TRAININGTYPE,share_trainingType);
                DataMapBuilder.map.put(DataKey.PAGEURL,share_pageUrl);
                DataMapBuilder.map.put(DataKey.SHARETIME,share_createTime);
                DataMapBuilder.map.put(DataKey.SHARELIST,shareList_beans);
                DataMapBuilder.map.put(DataKey.SHAREFAVORITE,share_favoriteStatus);
                DataMapBuilder.map.put(DataKey.SHAREFAVORITENUM,share_favoritesNum);
                DataMapBuilder.map.put(DataKey.SHARECOMMENTNUM,share_commentNum);
                DataMapBuilder.map.put(DataKey.SHAREEXTERNALNUMBER,share_sharesNum);
                DataMapBuilder.map.put(DataKey.FOLLOW,followStatus);
                DataMapBuilder.map.put(DataKey.FANS,fansStatus);
                DataMapBuilder.map.put(DataKey.TOPICNAME,topicName);

                DataMap dataMap = dataMapBuilder.build();

                mRecommendCoursesList.add(dataMap);
            }
        } catch (Exception e) {
            // The exception is printed and swallowed. For example, with 5 records where the third
            // lacks "status", the first two rows are returned.
            e.printStackTrace();
        }
        return mRecommendCoursesList;
    }
}

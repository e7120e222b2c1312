/*
 * Turns a JSON page of messages into a list of DataMap rows, one per record. getItems parses
 * getData(), walks data.records, and branches on each record's messageType. A user message becomes
 * item type 114, carrying its publisher plus fields from the shared subject, chosen by subjectType
 * (broadcast, materials, trainingpost or communitypost). A system message becomes item type 115,
 * either a question notice about a course or read album, or a plain notice with a jump target.
 * Records with any other messageType add nothing, and any exception ends parsing and returns the
 * rows built so far.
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
import java.util.List;

import static app.data.model.DataKey.*;

/**
 * Parser over the raw response held by BaseDataSet; it keeps no state of its own, so each getItems
 * call re-parses getData() from scratch.
 */
public class MessageListParser extends BaseDataSet {
    /**
     * Builds every row in one pass over the records array, so the list order matches the order of
     * records in the response.
     */
    @Override
    public ArrayList<DataMap> getItems() {
        // The list is created outside the try block so that the catch path can return the rows
        // added before a failure instead of nothing.
        ArrayList<DataMap> arrayList = new ArrayList<>();
        try {
            //最外层
            JSONObject jsonObject = JSON.parseObject(getData());
            //data
            JSONObject data = jsonObject.getJSONObject("data");

            // Both data and records must be present; a missing one makes the next call throw a
            // NullPointerException, which the catch turns into an empty result.
            JSONArray records = data.getJSONArray("records");
            for (int i = 0; i < records.size(); i++) {
                JSONObject messageJson = records.getJSONObject(i);
                String id = messageJson.getString("id");
                String messageType = messageJson.getString("messageType");
                // fastjson's getLong and getBoolean return boxed values, so a record without
                // createTime or hadRead throws on unboxing here, and that stops the whole loop,
                // not just this record.
                long createTime = messageJson.getLong("createTime");
                String messageTitle = messageJson.getString("title");
                String content = messageJson.getString("content");
                boolean hadRead = messageJson.getBoolean("hadRead");
                JSONArray resources = messageJson.getJSONArray("resources");
                // targetId is filled only for user messages and jumpContent only for plain system
                // messages; the other branches leave them empty.
                String targetId = "";
                String jumpContent = "";

                List<ResourseBean> resoures = new ArrayList<>();
                // The record-level resources array is required, because size() on a null array
                // throws; an empty array yields an empty list, which is still stored under LIST.
                if (resources.size() != 0) {

                    // Each resource keeps only its resType and resValue pair, in array order, for
                    // example [{resType:"img",resValue:"a"}] gives one bean ("img","a").
                    for (int j = 0; j < resources.size(); j++) {
                        JSONObject resouresJson = resources.getJSONObject(j);
                        String resType = resouresJson.getString("resType");
                        String resValue = resouresJson.getString("resValue");
                        resoures.add(new ResourseBean(resType, resValue));

                    }


                }
                // messageType is compared by calling equals on it, so a record with no messageType
                // throws and ends parsing.
                if (messageType.equals("user_message")) {

                    //publisher
                    JSONObject publisherJson = messageJson.getJSONObject("publisher");
                    // subjectId becomes targetId and is stored under SHAREID, while the subject
                    // entity's own id is stored under SUBJECTID.
                    targetId = messageJson.getString("subjectId");
                    String subjectType = messageJson.getString("subjectType");
                    // The publisher object and its followStatus are required; a missing
                    // followStatus throws on unboxing like createTime above.
                    String imageUrl = publisherJson.getString("headIcon");//头像
                    String publisherId = publisherJson.getString("id");//id
                    String name = publisherJson.getString("publisherName");//昵称
                    String publisherType = publisherJson.getString("publisherType");
                    boolean followStatus = publisherJson.getBoolean("followStatus");

                    //subjectEntity
                    JSONObject shareEntityJson = messageJson.getJSONObject("subjectEntity");
                    String sharePublishId = shareEntityJson.getString("id");
                    String shareText = shareEntityJson.getString("content");


                    // Every field starts at a default so that each type 114 row carries the same
                    // full key set whatever subjectType is; consumers get empty strings, zero
                    // times, false flags, empty lists and a null moduleGroup for fields that do
                    // not apply.
                    String type = "";
                    String textBook = "";
                    String shareTitle = "";
                    boolean favoritestatus = false;
                    String favoriteNum = "";
                    String commentNum = "";
                    String likesNum = "";
                    String sharesNum = "";
                    List<ResourseBean> subjectEntityResources = new ArrayList<>();
                    long subjectEntityCreatetime = 0;
                    boolean msgListFavoriteStatus = false;
                    String broadcastTitle = "";
                    String trainingType = "";
                    String communityPublisherId = "";
                    String communityHead = "";
                    String communityName = "";
                    String communityTitle = "";
                    String communityContent = "";
                    String communityUrl = "";
                    long communityCreateTime = 0;
                    List<ResourseBean> communityresouce = new ArrayList<>();
                    String communityTrainingType = "";
                    boolean communityFavoritestatus = false;
                    String communityFavoriteNum = "";
                    String communityCommentNum = "";
                    String pageUrl = "";
                    JSONArray moduleGroup = null;
                    String broadcastDesc = "";
                    long liveTime = 0;
                    String icon = "";
                    String teacherName = "";
                    String followName = "";
                    String follow = "";
                    String followIcon = "";
                    String followType = "";
                    // subjectType must be present because equals is called on it; an unknown value
                    // falls through every branch and the row keeps only publisher, record and
                    // default fields.
                    if (subjectType.equals("broadcast")) {
                        //广播
                        broadcastTitle = shareEntityJson.getString("name");
                        // For a broadcast the teacher object and startTime are required, while
                        // courseWare and remark below are optional.
                        liveTime = shareEntityJson.getLong("startTime");
                        JSONObject teacher = shareEntityJson.getJSONObject("teacher");
                        icon = teacher.getString("headIcon");
                        teacherName = teacher.getString("publisherName");
                        JSONObject courseWare = shareEntityJson.getJSONObject("courseWare");
                        // Without courseWare, DESC stays empty and ITEMS stays null.
                        if (courseWare != null) {
                            broadcastDesc = courseWare.getString("title");
                            moduleGroup = courseWare.getJSONArray("moduleGroup");
                        }
                        // The remark keys name, path, pwd and text are copied as-is into
                        // followName, follow, followIcon and followType.
                        JSONObject remard = shareEntityJson.getJSONObject("remark");
                        if (remard != null) {
                            followName = remard.getString("name");
                            follow = remard.getString("path");
                            followIcon = remard.getString("pwd");
                            followType = remard.getString("text");

                        }

                    } else if (subjectType.equals("materials")) {
                        //资料
                        pageUrl = shareEntityJson.getString("pageUrl");
                        // materials and trainingpost read the same shared fields; only materials
                        // sets pageUrl and only trainingpost sets trainingType and the subject
                        // resource list.
                        subjectEntityCreatetime = shareEntityJson.getLong("createTime");
                        shareTitle = shareEntityJson.getString("title");
                        // favoriteStatus and likesStatus are unboxed here, so a materials entity
                        // missing either throws.
                        favoritestatus = shareEntityJson.getBoolean("favoriteStatus");
                        msgListFavoriteStatus = shareEntityJson.getBoolean("likesStatus");
                        type = shareEntityJson.getString("shareType");
                        textBook = shareEntityJson.getString("shareId");

                        JSONObject subjectAdditionalJson = shareEntityJson.getJSONObject("additional");
                        // The counters are kept as strings exactly as sent; without an additional
                        // object they stay empty rather than becoming zero.
                        if (subjectAdditionalJson != null) {

                            favoriteNum = subjectAdditionalJson.getString("favoritesNum");
                            commentNum = subjectAdditionalJson.getString("commentNum");
                            likesNum = subjectAdditionalJson.getString("likesNum");
                            sharesNum = subjectAdditionalJson.getString("sharesNum");
                        }

                    } else if (subjectType.equals("trainingpost")) {


                        // These are the subject's own resources, kept apart from the record-level
                        // list and stored under SHARELIST; a missing array leaves that list empty.
                        JSONArray member = shareEntityJson.getJSONArray("resources");
                        if (member != null) {

                            for (int k = 0; k < member.size(); k++) {
                                JSONObject shareEntitJSONObject = member.getJSONObject(k);
                                String resType = shareEntitJSONObject.getString("resType");
                                String resValue = shareEntitJSONObject.getString("resValue");
                                subjectEntityResources.add(new ResourseBean(resType, resValue));

                            }
                        }

                        // These shared fields repeat the materials branch, so a change to one
                        // usually needs the same change in the other.
                        trainingType = shareEntityJson.getString("trainingType");
                        subjectEntityCreatetime = shareEntityJson.getLong("createTime");
                        shareTitle = shareEntityJson.getString("title");
                        favoritestatus = shareEntityJson.getBoolean("favoriteStatus");
                        msgListFavoriteStatus = shareEntityJson.getBoolean("likesStatus");
                        type = shareEntityJson.getString("shareType");
                        textBook = shareEntityJson.getString("shareId");

                        JSONObject subjectAdditionalJson = shareEntityJson.getJSONObject("additional");
                        if (subjectAdditionalJson != null) {
                            favoriteNum = subjectAdditionalJson.getString("favoritesNum");
                            commentNum = subjectAdditionalJson.getString("commentNum");
                            likesNum = subjectAdditionalJson.getString("likesNum");
                            sharesNum = subjectAdditionalJson.getString("sharesNum");
                        }

                    } else if (subjectType.equals("communitypost")) {
                        // The community publisher object is required, while the nested shareEntity
                        // below is optional.
                        JSONObject communityPublisher = shareEntityJson.getJSONObject("publisher");
                        communityPublisherId = communityPublisher.getString("id");
                        communityHead = communityPublisher.getString("headIcon");
                        communityName = communityPublisher.getString("publisherName");
                        JSONObject shareCommunityEntityJson = shareEntityJson.getJSONObject("shareEntity");
                        // Everything from here to the end of the branch, including the fields read
                        // from the outer entity, is read only when shareEntity exists; otherwise
                        // title, times, flags and counters keep their defaults.
                        if (shareCommunityEntityJson != null) {
                            communityTitle = shareCommunityEntityJson.getString("title");
                            communityContent = shareCommunityEntityJson.getString("description");
                            communityUrl = shareCommunityEntityJson.getString("pageUrl");
                            communityCreateTime = shareCommunityEntityJson.getLong("createTime");
                            communityFavoritestatus = shareCommunityEntityJson.getBoolean("favoriteStatus");
                            // Only the favorite and comment counts are taken from the inner
                            // additional object.
                            JSONObject communityAdditional = shareCommunityEntityJson.getJSONObject("additional");
                            if (communityAdditional != null) {
                                communityFavoriteNum = communityAdditional.getString("favoritesNum");
                                communityCommentNum = communityAdditional.getString("commentNum");
                            }

                            JSONArray communityResources = shareCommunityEntityJson.getJSONArray("resources");
                            if (communityResources != null) {
                                for (int k = 0; k < communityResources.size(); k++) {

                                    JSONObject shareEntitJSONObject = communityResources.getJSONObject(k);
                                    String resType = shareEntitJSONObject.getString("resType");
                                    String resValue = shareEntitJSONObject.getString("resValue");
                                    communityresouce.add(new ResourseBean(resType, resValue));

                                }
                            }
                            // The inner entity's trainingType goes under
                            // COMMUNITYMESSAGETRAININGTYPE, separate from TRAININGTYPE, which
                            // stays empty for community posts.
                            communityTrainingType = shareCommunityEntityJson.getString("trainingType");


                            // These reads use the outer subject entity, not the inner shareEntity,
                            // so they fill the same keys the materials and trainingpost branches
                            // fill.
                            subjectEntityCreatetime = shareEntityJson.getLong("createTime");
                            shareTitle = shareEntityJson.getString("title");
                            favoritestatus = shareEntityJson.getBoolean("favoriteStatus");
                            msgListFavoriteStatus = shareEntityJson.getBoolean("likesStatus");
                            type = shareEntityJson.getString("shareType");
                            textBook = shareEntityJson.getString("shareId");
                            JSONObject subjectAdditionalJson = shareEntityJson.getJSONObject("additional");
                            if (subjectAdditionalJson != null) {
                                favoriteNum = subjectAdditionalJson.getString("favoritesNum");
                                commentNum = subjectAdditionalJson.getString("commentNum");
                                likesNum = subjectAdditionalJson.getString("likesNum");
                                sharesNum = subjectAdditionalJson.getString("sharesNum");
                            }
                        }
                    }


                    // Several keys do not match the variable names: TAG holds the share title,
                    // AMOUNT holds the subject content, SUBJECTTYPE holds shareType,
                    // COMMUNITYMESSAGEID holds shareId, and SHARETYPE holds subjectType.
                    DataMapBuilder builder = DataMap.builder();
                    // Item type 114 marks a user message row; system message rows use 115.
                    builder.put(ITEM_TYPE, 114);
                    builder.put(IMAGE_URL, imageUrl);
                    builder.put(NAME, name);
                    builder.put(PUBLISHERTYPE, publisherType);
                    // PUBLISHERID_ holds the message publisher's id, while PUBLISHERID further
                    // down holds the community post publisher's id.
                    builder.put(PUBLISHERID_, publisherId);
                    builder.put(FOLLOWSTATUS, followStatus);
                    builder.put(TEXT, content);
                    builder.put(LIST, resoures);
                    builder.put(TIME, createTime);//时间
                    builder.put(ID, id);//id
                    builder.put(SHAREID, targetId);//内容的id
                    builder.put(DataKey.SUBJECTID, sharePublishId);
                    builder.put(TAG, shareTitle);//文章标题
                    builder.put(AMOUNT, shareText);
                    builder.put(BOOL, hadRead);
                    builder.put(SHARETYPE, subjectType);
                    builder.put(TRAININGTYPE, trainingType);
                    builder.put(PAGEURL, pageUrl);
                    builder.put(SHARETIME, subjectEntityCreatetime);
                    builder.put(SHARELIST, subjectEntityResources);
                    builder.put(SHAREFAVORITE, favoritestatus);
                    builder.put(SHARELIKE, msgListFavoriteStatus);
                    builder.put(SHAREFAVORITENUM, favoriteNum);
                    builder.put(SHARECOMMENTNUM, commentNum);
                    builder.put(SHARELIKENUM, likesNum);
                    builder.put(SHAREEXTERNALNUMBER, sharesNum);
                    builder.put(PUBLISHERID, communityPublisherId);
                    builder.put(COMMUNITYMESSAGEHEAD, communityHead);
                    builder.put(COMMUNITYMESSAGENAME, communityName);
                    builder.put(COMMUNITYMESSAGETITLE, communityTitle);
                    builder.put(COMMUNITYMESSAGECONTENT, communityContent);
                    builder.put(SUBJECTTYPE, type);
                    builder.put(COMMUNITYMESSAGEID, textBook);
                    builder.put(COMMUNITYMESSAGEURL, communityUrl);
                    builder.put(COMMUNITYMESSAGETIME, communityCreateTime);
                    builder.put(COMMUNITYMESSAGELIST, communityresouce);
                    builder.put(COMMUNITYMESSAGETRAININGTYPE, communityTrainingType);
                    builder.put(COMMUNITYMESSAGEFAVORITESTATUS, communityFavoritestatus);
                    builder.put(COMMUNITYMESSAGEFAVORITENUM, communityFavoriteNum);
                    builder.put(COMMUNITYMESSAGECOMMENTNUM, communityCommentNum);
                    builder.put(TITLE, broadcastTitle);
                    builder.put(LIVE_TIME, liveTime);
                    builder.put(ICON, icon);
                    builder.put(TEACHER_NAME, teacherName);
                    // ITEMS receives the raw fastjson array, or null when the broadcast has no
                    // courseWare or the subject is not a broadcast.
                    builder.put(ITEMS, moduleGroup);
                    builder.put(DESC, broadcastDesc);
                    builder.put(FOLLOWNAME, followName);
                    builder.put(FOLLOW, follow);
                    builder.put(FOLLOWICON, followIcon);
                    builder.put(FOLLOWTYPE, followType);


                    // Exactly one row is added per user message, after all subject fields are
                    // settled.
                    arrayList.add(builder.build());

                } else if (messageType.equals("system_message")) {
                    // Here a missing subjectType is allowed: the null check below sends such
                    // records to the plain notice branch instead of throwing.
                    String shareType = messageJson.getString("subjectType");
                    DataMap dataMap = null;
                    if (shareType != null && shareType.equals("question_notice")) {
                        // A question notice needs a nested subjectEntity with its own subjectType;
                        // either one missing throws and ends parsing.
                        JSONObject subjectEntityJson = messageJson.getJSONObject("subjectEntity");
                        String type = subjectEntityJson.getString("subjectType");
                        String imageUrl = "";
                        String name = "";
                        String subjectId = "";
                        // Only course and read_album fill the image, name and id; any other type
                        // leaves all three empty but still adds the row.
                        if (type.equals("course")) {
                            subjectId = subjectEntityJson.getString("subjectId");
                            JSONObject courseEntityJson = subjectEntityJson.getJSONObject("subjectEntity");
                            imageUrl = courseEntityJson.getString("courseIcon");
                            name = courseEntityJson.getString("name");

                        } else if (type.equals("read_album")) {
                            subjectId = subjectEntityJson.getString("subjectId");
                            JSONObject subjectEntity = subjectEntityJson.getJSONObject("subjectEntity");
                            imageUrl = subjectEntity.getString("coverImg");
                            name = subjectEntity.getString("title");

                        }
                        // Key meanings differ from the user row: NAME holds the message title,
                        // TEXT the course or album name, PAGEURL the subject id, and RESTYPE the
                        // nested type.
                        DataMapBuilder builder = DataMap.builder();
                        builder.put(ITEM_TYPE, 115);
                        builder.put(ID, id);
                        builder.put(TIME, createTime);
                        builder.put(NAME, messageTitle);
                        builder.put(TEXT, name);
                        builder.put(IMAGE_URL, imageUrl);
                        builder.put(BOOL, hadRead);
                        builder.put(LIST, resoures);
                        builder.put(SHARETYPE, shareType);
                        builder.put(PAGEURL, subjectId);
                        builder.put(RESTYPE, type);
                        dataMap = builder.build();
                    } else {

                        // For any system message that is not a question notice, jumpContent is
                        // stored under PAGEURL and TEXT keeps the message content.
                        jumpContent = messageJson.getString("jumpContent");
                        DataMapBuilder builder = DataMap.builder();
                        builder.put(ITEM_TYPE, 115);
                        builder.put(ID, id);
                        builder.put(TIME, createTime);
                        builder.put(NAME, messageTitle);
                        builder.put(TEXT, content);
                        builder.put(BOOL, hadRead);
                        builder.put(LIST, resoures);
                        builder.put(PAGEURL, jumpContent);
                        dataMap = builder.build();

                    }
                    // Each branch above assigns dataMap before this point, so every system message
                    // adds one row.
                    arrayList.add(dataMap);

                }
            }
            // On success the full list is returned; an empty records array gives an empty list.
            return arrayList;

        } catch (Exception e) {
            // The exception is only printed; the caller cannot tell a failed parse from a short
            // page except by the row count.
            e.printStackTrace();

        }
        return arrayList;
    }

}

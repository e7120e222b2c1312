/*
 * Every value is a final field fixed in the constructor, so a tap reports what the row held when
 * this listener was built. Only item, the two ArrayLists and moudleGroup are object references, so
 * later changes inside those objects still show through. The constructor's parameters, the field
 * list and the jumpToDetail arguments all follow the same order.
 */
package app.ui.adapter;

import android.view.View;

import app.data.model.DataMap;

import com.alibaba.fastjson.JSONArray;

import java.util.ArrayList;

/**
 * A message row's click: holds what the row was bound with and hands it, with the clicked view,
 * to MessageAdapter.jumpToDetail.
 */
public class MessageClickListener implements View.OnClickListener {
    /**
     * Only receives the forwarded call. The listener reads nothing else from it.
     */
    public final MessageAdapter adapter;
    public final boolean read;
    public final String id;
    /**
     * These strings are passed on exactly as bound, with no parsing or null checks.
     */
    public final String shareType;
    public final String subjectId;
    public final String shareId;
    public final String pageUrl;
    public final boolean favoriteStatus;
    public final String favoritesNum;
    /**
     * Values such as favoritesNum, commentNum and likesNum stay Strings here and are never
     * converted to numbers.
     */
    public final String commentNum;
    /**
     * Raw long, forwarded unchanged, with no unit conversion.
     */
    public final long createTime;
    public final String tag;
    /**
     * Raw ArrayList, stored by reference and not copied.
     */
    public final ArrayList resourseList;
    public final String amount;
    public final String externalNumber;
    public final String trainingType;
    public final String headIcon;
    public final String publisherName;
    public final boolean likeStatus;
    public final String likesNum;
    /**
     * The row's DataMap is kept alongside the values taken from it. A change to the map after
     * binding reaches jumpToDetail through this field, but not through the copied values.
     */
    public final DataMap item;
    public final String publisherId;
    public final String shareEntityTitle;
    public final String shareEntityContent;
    public final String subjectType;
    public final String communityId;
    public final String communityUrl;
    /**
     * These share-prefixed fields mirror favoriteStatus, favoritesNum, commentNum, createTime and
     * resourseList, and are forwarded in the matching order.
     */
    public final boolean shareFavoriteStatus;
    public final String shareFavoritesNum;
    public final String shareCommentNum;
    public final String communityTrainingType;
    public final long shareCreateTime;
    public final ArrayList shareResourseList;
    /**
     * Ordinary Strings and a long, forwarded as is.
     */
    public final String icon;
    public final String teacherName;
    public final String title;
    public final long liveTime;
    public final String coursewareTitle;
    /**
     * fastjson JSONArray, passed by reference.
     */
    public final JSONArray moudleGroup;
    /**
     * The four meeting strings come last, just before the view.
     */
    public final String meetingName;
    public final String meetingUrl;
    public final String meetingPwd;
    public final String meetingDesc;

    /**
     * Stores each argument as given, with no checks. A null reaches jumpToDetail as null.
     */
    public MessageClickListener(MessageAdapter adapter, boolean read, String id, String shareType,
            String subjectId, String shareId, String pageUrl, boolean favoriteStatus, String
            favoritesNum, String commentNum, long createTime, String tag, ArrayList resourseList,
            String amount, String externalNumber, String trainingType, String headIcon, String
            publisherName, boolean likeStatus, String likesNum, DataMap item, String publisherId,
            String shareEntityTitle, String shareEntityContent, String subjectType, String
            communityId, String communityUrl, boolean shareFavoriteStatus, String shareFavoritesNum,
            String shareCommentNum, String communityTrainingType, long shareCreateTime, ArrayList
            shareResourseList, String icon, String teacherName, String title, long liveTime, String
            coursewareTitle, JSONArray moudleGroup, String meetingName, String meetingUrl, String
            meetingPwd, String meetingDesc) {
        this.adapter = adapter;
        this.read = read;
        this.id = id;
        this.shareType = shareType;
        this.subjectId = subjectId;
        this.shareId = shareId;
        this.pageUrl = pageUrl;
        this.favoriteStatus = favoriteStatus;
        this.favoritesNum = favoritesNum;
        this.commentNum = commentNum;
        this.createTime = createTime;
        this.tag = tag;
        this.resourseList = resourseList;
        this.amount = amount;
        this.externalNumber = externalNumber;
        this.trainingType = trainingType;
        this.headIcon = headIcon;
        this.publisherName = publisherName;
        this.likeStatus = likeStatus;
        this.likesNum = likesNum;
        this.item = item;
        this.publisherId = publisherId;
        this.shareEntityTitle = shareEntityTitle;
        this.shareEntityContent = shareEntityContent;
        this.subjectType = subjectType;
        this.communityId = communityId;
        this.communityUrl = communityUrl;
        this.shareFavoriteStatus = shareFavoriteStatus;
        this.shareFavoritesNum = shareFavoritesNum;
        this.shareCommentNum = shareCommentNum;
        this.communityTrainingType = communityTrainingType;
        this.shareCreateTime = shareCreateTime;
        this.shareResourseList = shareResourseList;
        this.icon = icon;
        this.teacherName = teacherName;
        this.title = title;
        this.liveTime = liveTime;
        this.coursewareTitle = coursewareTitle;
        this.moudleGroup = moudleGroup;
        this.meetingName = meetingName;
        this.meetingUrl = meetingUrl;
        this.meetingPwd = meetingPwd;
        this.meetingDesc = meetingDesc;
    }

    @Override
    public void onClick(View view) {
        // Many neighbouring arguments share a type, for example favoritesNum and commentNum, or
        // the share-prefixed group. A swapped pair would still compile but deliver the wrong
        // values, so this order must match jumpToDetail's signature exactly.
        adapter.jumpToDetail(read, id, shareType, subjectId, shareId, pageUrl, favoriteStatus,
                favoritesNum, commentNum, createTime, tag, resourseList, amount, externalNumber,
                trainingType, headIcon, publisherName, likeStatus, likesNum, item, publisherId,
                shareEntityTitle, shareEntityContent, subjectType, communityId, communityUrl,
                shareFavoriteStatus, shareFavoritesNum, shareCommentNum, communityTrainingType,
                shareCreateTime, shareResourseList, icon, teacherName, title, liveTime,
                coursewareTitle, moudleGroup, meetingName, meetingUrl, meetingPwd, meetingDesc,
                view);
    }
}

/*
 * Captures a post's display, counter and share fields when it is built, then on click opens the
 * community detail screen. Each captured post and share value becomes an intent extra. The subject
 * id and type are read from the shared data map at click time, not at construction.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;

import app.data.model.DataKey;
import app.data.model.DataMap;

import com.example.ins.ui.activity.CommunityDetailActivity;

import java.util.ArrayList;

public class PostClickListener implements View.OnClickListener {
    public final ShareListAdapter owner;
    /**
     * Raw list sent through the Serializable overload of putExtra, so the receiver must read it
     * with getSerializableExtra.
     */
    public final ArrayList resourseList;
    public final boolean likesStatus;
    /**
     * Counts are kept as Strings and passed through unchanged.
     */
    public final String likesNum;
    public final boolean favoriteStatus;
    public final String favoritesNum;
    public final String commentNum;
    public final String shareExternal;
    /**
     * Read only inside onClick, so a later change to the subject in this map is reflected in the
     * extras.
     */
    public final DataMap dataStore;
    /**
     * postId is sent under the key "id", not "postId".
     */
    public final String postId, publisherId, shareEntityTitle, shareEntityContent, shareType,
            shareId, sharePageUrl;
    public final boolean shareFavoriteStatus;
    public final String shareFavoritesNum, shareCommentNum, shareExternalNum;
    public final String type;
    public final long shareCreateTime;
    /**
     * Sent with putParcelableArrayListExtra, so its elements must be Parcelable; the raw type
     * hides that check from the compiler.
     */
    public final ArrayList shareResourseList;
    public final String headIcon;
    public final String publisherName;
    public final long createTime;
    public final String content;

    /**
     * Many adjacent String parameters share one type, so a swapped argument compiles silently;
     * keep callers in this exact order. The id parameter is stored as postId.
     */
    public PostClickListener(ShareListAdapter owner, String headIcon, String publisherName, long createTime,String content, ArrayList resourseList,
                      boolean likesStatus, String likesNum, boolean favoriteStatus, String
                              favoritesNum, String commentNum, String shareExternal, DataMap
                              dataStore, String id, String publisherId, String shareEntityTitle
            , String shareEntityContent, String shareType, String shareId, String sharePageUrl,
                      boolean shareFavoriteStatus, String shareFavoritesNum, String shareCommentNum
            , String shareExternalNum,String type,long shareCreateTime, ArrayList shareResourseList) {
        this.owner = owner;
        this.headIcon = headIcon;
        this.publisherName = publisherName;
        this.createTime = createTime;
        this.content = content;
        this.resourseList = resourseList;
        this.likesStatus = likesStatus;
        this.likesNum = likesNum;
        this.favoriteStatus = favoriteStatus;
        this.favoritesNum = favoritesNum;
        this.commentNum = commentNum;
        this.shareExternal = shareExternal;
        this.dataStore = dataStore;
        this.postId = id;
        this.publisherId = publisherId;
        this.shareEntityTitle = shareEntityTitle;
        this.shareEntityContent = shareEntityContent;
        this.shareType = shareType;
        this.shareId = shareId;
        this.sharePageUrl = sharePageUrl;
        this.shareFavoriteStatus = shareFavoriteStatus;
        this.shareFavoritesNum = shareFavoritesNum;
        this.shareCommentNum = shareCommentNum;
        this.shareExternalNum = shareExternalNum;
        this.type = type;
        this.shareCreateTime = shareCreateTime;
        this.shareResourseList = shareResourseList;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(ShareListAdapter.getContext(owner), CommunityDetailActivity.class);
        intent.putExtra("headIcon",headIcon);
        intent.putExtra("publisherName",publisherName);
        // Both times are long extras, so the detail screen must read them with getLongExtra.
        intent.putExtra("createTime",createTime);
        intent.putExtra("content", content);
        intent.putExtra("resourseList", resourseList);
        intent.putExtra("likesStatus", likesStatus);
        intent.putExtra("likesNum", likesNum);
        intent.putExtra("favoriteStatus", favoriteStatus);
        intent.putExtra("favoritesNum", favoritesNum);
        intent.putExtra("commentNum",commentNum);
        intent.putExtra("shareExternal", shareExternal);
        // Casts to String: a value of another type stored under either key throws
        // ClassCastException here.
        String subjectId = (String) this.dataStore.getValue(DataKey.SUBJECTID);
        String subjectType = (String) this.dataStore.getValue(DataKey.SUBJECTTYPE);
        intent.putExtra("subjectId",subjectId);
        intent.putExtra("subjectType",subjectType);
        intent.putExtra("id", postId);
        intent.putExtra("publisherId", publisherId);
        intent.putExtra("shareEntityTitle", shareEntityTitle);
        intent.putExtra("shareEntityContent", shareEntityContent);
        intent.putExtra("shareType", shareType);
        intent.putExtra("shareId", shareId);
        // the shared entity's id doubles as its subject id
        intent.putExtra("shareSubjectId", shareId);
        intent.putExtra("sharePageUrl", sharePageUrl);
        intent.putExtra("shareFavoriteStatus", shareFavoriteStatus);
        intent.putExtra("shareFavoritesNum", shareFavoritesNum);
        intent.putExtra("shareCommentNum", shareCommentNum);
        intent.putExtra("shareExternalNum", shareExternalNum);
        intent.putExtra("type",type);
        intent.putExtra("shareCreateTime", shareCreateTime);
        intent.putParcelableArrayListExtra("shareResourseList", shareResourseList);
        // The adapter's context both builds and launches the intent, so the detail screen starts
        // from the screen that hosts the list.
        ShareListAdapter.getContext(owner).startActivity(intent);
    }
}

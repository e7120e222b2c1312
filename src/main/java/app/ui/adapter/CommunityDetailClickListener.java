/*
 * Opens the community post detail screen for one post when its view is clicked. The constructor
 * captures the post's display fields at bind time, and onClick copies them into an Intent for
 * CommunityDetailActivity. Like and favorite state, their counts, and the subject id and type are
 * instead read from the post's DataMap at click time, so any change written into that map after
 * binding reaches the detail screen. The Intent is built and started with the context the post
 * adapter exposes.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;

import app.data.model.DataKey;
import app.data.model.DataMap;

import com.example.ins.ui.activity.CommunityDetailActivity;

import java.util.ArrayList;

public class CommunityDetailClickListener implements View.OnClickListener {
    public final PostAdapter adapter;
    public final String headIcon;
    public final String publisherName;
    public final long createTime;
    public final String content;
    /**
     * Raw list sent as a Serializable extra, unlike shareResourseList, which goes as a Parcelable
     * list.
     */
    public final ArrayList resourseList;
    public final boolean likesStatus;
    public final String likesNum;
    public final boolean favoriteStatus;
    public final String favoritesNum;
    public final String commentNum;
    public final String shareExternal;
    /**
     * Live row map; onClick reads LIKE, LIKENUM, FAVORITE, FAVORITENUM, SUBJECTID and SUBJECTTYPE
     * from it on each click.
     */
    public final DataMap data;
    public final String id;
    public final String publisherId;
    public final String shareEntityTitle;
    public final String shareEntityContent;
    public final String shareType;
    public final String shareId;
    public final String sharePageUrl;
    public final boolean shareFavoriteStatus;
    public final String shareFavoritesNum;
    public final String shareCommentNum;
    public final String shareExternalNum;
    public final String type;
    public final long shareCreateTime;
    public final ArrayList shareResourseList;

    public CommunityDetailClickListener(PostAdapter postAdapter, String headIcon, String publisherName, long createTime, String content, ArrayList resourseList, boolean likesStatus, String likesNum, boolean favoriteStatus, String favoritesNum, String commentNum, String shareExternal, DataMap data, String id, String publisherId, String shareEntityTitle, String shareEntityContent, String shareType, String shareId, String sharePageUrl, boolean shareFavoriteStatus, String shareFavoritesNum, String shareCommentNum, String shareExternalNum, String type, long shareCreateTime, ArrayList shareResourseList) {
        this.adapter = postAdapter;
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
        this.data = data;
        this.id = id;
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
        // A new Intent is built on every click, so repeated taps each launch with the map's
        // current values.
        Intent detailIntent = new Intent(PostAdapter.getContext(adapter), CommunityDetailActivity.class);
        detailIntent.putExtra("headIcon", headIcon);
        detailIntent.putExtra("publisherName", publisherName);
        detailIntent.putExtra("createTime", createTime);
        detailIntent.putExtra("content", content);
        detailIntent.putExtra("resourseList", resourseList);
        // The map must hold a Boolean under LIKE and FAVORITE; a missing value makes the unboxing
        // cast throw NullPointerException and no screen opens.
        detailIntent.putExtra("likesStatus", (boolean) data.getValue(DataKey.LIKE));
        // Counts are passed as strings, matching the String cast; a value of another type throws
        // ClassCastException.
        detailIntent.putExtra("likesNum", (String) data.getValue(DataKey.LIKENUM));
        detailIntent.putExtra("favoriteStatus", (boolean) data.getValue(DataKey.FAVORITE));
        detailIntent.putExtra("favoritesNum", (String) data.getValue(DataKey.FAVORITENUM));
        detailIntent.putExtra("commentNum", commentNum);
        detailIntent.putExtra("shareExternal", shareExternal);
        // Subject id and type come from the map rather than the constructor, so the detail screen
        // keys its actions to whatever subject the row holds now.
        String subjectId = (String) data.getValue(DataKey.SUBJECTID);
        String subjectType = (String) data.getValue(DataKey.SUBJECTTYPE);
        detailIntent.putExtra("subjectId", subjectId);
        detailIntent.putExtra("subjectType", subjectType);
        detailIntent.putExtra("id", id);
        detailIntent.putExtra("publisherId", publisherId);
        detailIntent.putExtra("shareEntityTitle", shareEntityTitle);
        detailIntent.putExtra("shareEntityContent", shareEntityContent);
        detailIntent.putExtra("shareType", shareType);
        detailIntent.putExtra("shareId", shareId);
        // Both shareId and shareSubjectId carry the same value, so a receiver may read either key.
        detailIntent.putExtra("shareSubjectId", shareId);
        detailIntent.putExtra("sharePageUrl", sharePageUrl);
        detailIntent.putExtra("shareFavoriteStatus", shareFavoriteStatus);
        detailIntent.putExtra("shareFavoritesNum", shareFavoritesNum);
        detailIntent.putExtra("shareCommentNum", shareCommentNum);
        detailIntent.putExtra("shareExternalNum", shareExternalNum);
        detailIntent.putExtra("type", type);
        detailIntent.putExtra("shareCreateTime", shareCreateTime);
        // Each element must be Parcelable for this extra; the receiver reads it back with
        // getParcelableArrayListExtra under the same key.
        detailIntent.putParcelableArrayListExtra("shareResourseList", shareResourseList);
        PostAdapter.getContext(adapter).startActivity(detailIntent);
    }
}

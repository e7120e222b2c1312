/*
 * Carries one community post from the TopicPostAdapter list into CommunityDetailActivity. The
 * adapter builds this listener with the post's fields. A click packs them into Intent extras under
 * fixed keys and starts the activity from the adapter's context. The detail screen must read each
 * extra with the key and type used here, for example createTime as a long and shareResourseList as
 * a parcelable list. Subject id and type are read from params at click time, like the like and
 * favorite values.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;

import app.data.model.DataKey;
import app.data.model.DataMap;

import com.example.ins.ui.activity.CommunityDetailActivity;

import java.util.ArrayList;

/**
 * Opens CommunityDetailActivity for one post. Strings, flags and times are fixed when the listener
 * is built, except the like and favorite state and counts, read from params at click time. The two
 * lists and params are held by reference and are not copied.
 */
public class CommunityItemClickListener implements View.OnClickListener {
    public final TopicPostAdapter owner;
    public final boolean likesStatus;
    public final boolean favoriteStatus;
    public final boolean shareFavoriteStatus;
    public final String headIcon;
    public final String publisherName;
    public final String content;
    public final String likesNum;
    public final String favoritesNum;
    public final String commentNum;
    public final String shareExternal;
    public final String id;
    public final String publisherId;
    public final String shareEntityTitle;
    public final String shareEntityContent;
    public final String shareType;
    public final String shareId;
    public final String sharePageUrl;
    public final String shareFavoritesNum;
    public final String shareCommentNum;
    public final String shareExternalNum;
    public final String type;
    public final long createTime;
    public final long shareCreateTime;
    /**
     * Shared with the row's other listeners, so whatever they have written into it by click time
     * is what gets sent.
     */
    public final DataMap params;
    /**
     * Sent through putExtra, which for an ArrayList picks the Serializable overload, so its
     * elements have to be serializable for the intent to be delivered.
     */
    public final ArrayList resourseList;
    /**
     * Sent with putParcelableArrayListExtra, so each element has to be Parcelable and the receiver
     * reads it back as a parcelable list.
     */
    public final ArrayList shareResourseList;

    /**
     * Only stores references and checks nothing, so a null string simply travels as a null extra.
     */
    public CommunityItemClickListener(TopicPostAdapter owner, String headIcon, String publisherName, long createTime, String content, ArrayList resourseList, boolean likesStatus, String likesNum, boolean favoriteStatus, String favoritesNum, String commentNum, String shareExternal, DataMap params, String id, String publisherId, String shareEntityTitle, String shareEntityContent, String shareType, String shareId, String sharePageUrl, boolean shareFavoriteStatus, String shareFavoritesNum, String shareCommentNum, String shareExternalNum, String type, long shareCreateTime, ArrayList shareResourseList) {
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
        this.params = params;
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
    public void onClick(View view) {
        // The same adapter context both builds the intent and starts it, so it has to still be
        // usable when the click arrives.
        Intent intent = new Intent(TopicPostAdapter.getContext(this.owner), CommunityDetailActivity.class);
        intent.putExtra("headIcon", this.headIcon);
        intent.putExtra("publisherName", this.publisherName);
        intent.putExtra("createTime", this.createTime);
        intent.putExtra("content", this.content);
        intent.putExtra("resourseList", this.resourseList);
        // The like and favorite state and counts are read from params, which the row's like and
        // favorite listeners keep current.
        intent.putExtra("likesStatus", (boolean) this.params.getValue(DataKey.LIKE));
        intent.putExtra("likesNum", (String) this.params.getValue(DataKey.LIKENUM));
        intent.putExtra("favoriteStatus", (boolean) this.params.getValue(DataKey.FAVORITE));
        intent.putExtra("favoritesNum", (String) this.params.getValue(DataKey.FAVORITENUM));
        intent.putExtra("commentNum", this.commentNum);
        intent.putExtra("shareExternal", this.shareExternal);
        // Read at click time rather than stored at construction, so later changes to the row's
        // subject reach the detail screen.
        String subjectId = (String)this.params.getValue(DataKey.SUBJECTID);
        String subjectType = (String)this.params.getValue(DataKey.SUBJECTTYPE);
        intent.putExtra("subjectId", subjectId);
        intent.putExtra("subjectType", subjectType);
        intent.putExtra("id", this.id);
        intent.putExtra("publisherId", this.publisherId);
        intent.putExtra("shareEntityTitle", this.shareEntityTitle);
        intent.putExtra("shareEntityContent", this.shareEntityContent);
        intent.putExtra("shareType", this.shareType);
        intent.putExtra("shareId", this.shareId);
        // The extra shareSubjectId is filled with shareId too, so both keys carry the same value.
        intent.putExtra("shareSubjectId", this.shareId);
        intent.putExtra("sharePageUrl", this.sharePageUrl);
        intent.putExtra("shareFavoriteStatus", this.shareFavoriteStatus);
        intent.putExtra("shareFavoritesNum", this.shareFavoritesNum);
        intent.putExtra("shareCommentNum", this.shareCommentNum);
        intent.putExtra("shareExternalNum", this.shareExternalNum);
        intent.putExtra("type", this.type);
        intent.putExtra("shareCreateTime", this.shareCreateTime);
        intent.putParcelableArrayListExtra("shareResourseList", this.shareResourseList);
        // No new-task flag is added, so the adapter's context has to be one that can start an
        // activity directly, such as an activity.
        TopicPostAdapter.getContext(this.owner).startActivity(intent);
    }
}

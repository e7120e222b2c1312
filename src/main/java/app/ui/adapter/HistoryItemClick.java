/*
 * Opens the detail screen for one PostAdapter row, chosen by its type string, using values the
 * adapter captured when it bound the row. "materials" goes to MaterialsDetailActivity with the id,
 * page URL, and favorite and comment figures. "trainingpost" goes to TrainingActivity with the
 * post's time, title, resource list, text and counts, marked as coming from "history". Other types
 * are ignored. The context comes from PostAdapter's static getter at click time.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.example.ins.ui.activity.MaterialsDetailActivity;
import com.example.ins.ui.activity.TrainingActivity;

import java.util.ArrayList;

public class HistoryItemClick implements View.OnClickListener {

    public final PostAdapter owner;
    public final String type;
    public final String id;
    public final String pageUrl;
    public final boolean favoriteStatus;
    public final String favoritesNum;
    public final String commentNum;
    public final long createTime;
    public final String title;
    public final ArrayList resourceList;
    public final String content;
    public final String shareExternalNum;
    public final String resType;

    /**
     * The fields are final and set once, so a later change to the row, such as a favorite toggle,
     * is not reflected when this listener fires.
     */
    public HistoryItemClick(PostAdapter owner, String type, String id, String pageUrl, boolean favoriteStatus, String favoritesNum, String commentNum, long createTime, String title, ArrayList resourceList, String content, String shareExternalNum, String resType) {
        this.owner = owner;
        this.type = type;
        this.id = id;
        this.pageUrl = pageUrl;
        this.favoriteStatus = favoriteStatus;
        this.favoritesNum = favoritesNum;
        this.commentNum = commentNum;
        this.createTime = createTime;
        this.title = title;
        this.resourceList = resourceList;
        this.content = content;
        this.shareExternalNum = shareExternalNum;
        this.resType = resType;
    }

    @Override
    public void onClick(View v) {
        // type must not be null here, since equals is called on it.
        if (type.equals("materials")) {
            Intent intent = new Intent(PostAdapter.getContext(owner), MaterialsDetailActivity.class);
            intent.putExtra("id", id);
            intent.putExtra("subjectId", id);
            intent.putExtra("subjectType", type);
            intent.putExtra("pageUrl", pageUrl);
            intent.putExtra("favoriteStatus", favoriteStatus);
            intent.putExtra("favoritesNum", favoritesNum);
            intent.putExtra("commentNum", commentNum);
            PostAdapter.getContext(owner).startActivity(intent);
        } else if (type.equals("trainingpost")) {
            Intent intent = new Intent(PostAdapter.getContext(owner), TrainingActivity.class);
            intent.putExtra("id", id);
            intent.putExtra("createTime", createTime);
            intent.putExtra("title", title);
            // The resource list is sent whole as a parcelable list, so each of its elements must
            // implement Parcelable.
            intent.putParcelableArrayListExtra("resourseList", resourceList);
            intent.putExtra("content", content);
            intent.putExtra("favoriteStatus", favoriteStatus);
            intent.putExtra("favoritesNum", favoritesNum);
            intent.putExtra("commentNum", commentNum);
            intent.putExtra("shareExternalNum", shareExternalNum);
            intent.putExtra("subjectId", id);
            intent.putExtra("subjectType", type);
            intent.putExtra("type", resType);
            // TrainingActivity receives "history" as its "where" extra for every post opened from
            // this list.
            intent.putExtra("where", "history");
            PostAdapter.getContext(owner).startActivity(intent);
        }
    }
}

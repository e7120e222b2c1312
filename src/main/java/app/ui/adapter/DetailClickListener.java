/*
 * Opens a detail screen for a post when it is tapped. The adapter builds one listener per post,
 * and the post's values are captured in final fields at construction, so a click sends the post's
 * state as it was when the listener was made. onClick starts the activity through the owning
 * adapter's context. Each branch sends a different set of extras, so the receiving activity must
 * read exactly these keys.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.example.ins.ui.activity.MaterialsDetailActivity;
import com.example.ins.ui.activity.TrainingActivity;

import java.util.ArrayList;

/**
 * Click listener for the post detail click action.
 *
 * <p>Navigates to either MaterialsDetailActivity or TrainingActivity
 * based on the post's subject type, passing all relevant data through
 * the intent.</p>
 */
public class DetailClickListener implements View.OnClickListener {

    /**
     * Supplies the context used both to build and to start each intent.
     */
    public final TopicPostAdapter owner;
    public final String subjectType;
    public final String materialId;
    public final String pageUrl;
    /**
     * Sent as a boolean extra in both branches, alongside the two count strings.
     */
    public final boolean favoriteStatus;
    public final String favoritesNum;
    public final String commentNum;
    public final long createTime;
    public final String title;
    /**
     * Raw list, sent as a parcelable list extra in the training branch only.
     */
    public final ArrayList resourceList;
    public final String content;
    public final String shareExternalNum;
    public final String type;

    public DetailClickListener(TopicPostAdapter owner, String subjectType,
                               String materialId, String pageUrl,
                               boolean favoriteStatus, String favoritesNum,
                               String commentNum, long createTime,
                               String title, ArrayList resourceList,
                               String content, String shareExternalNum,
                               String type) {
        this.owner = owner;
        this.subjectType = subjectType;
        this.materialId = materialId;
        this.pageUrl = pageUrl;
        this.favoriteStatus = favoriteStatus;
        this.favoritesNum = favoritesNum;
        this.commentNum = commentNum;
        this.createTime = createTime;
        this.title = title;
        this.resourceList = resourceList;
        this.content = content;
        this.shareExternalNum = shareExternalNum;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        // Exact, case-sensitive match. Any other subjectType does nothing, and a null one throws
        // NullPointerException.
        if (subjectType.equals("materials")) {
            Intent intent = new Intent(
                    TopicPostAdapter.getContext(owner),
                    MaterialsDetailActivity.class);
            // materialId is sent under both "id" and "subjectId".
            intent.putExtra("id", materialId);
            intent.putExtra("subjectId", materialId);
            intent.putExtra("subjectType", subjectType);
            intent.putExtra("pageUrl", pageUrl);
            intent.putExtra("favoriteStatus", favoriteStatus);
            intent.putExtra("favoritesNum", favoritesNum);
            intent.putExtra("commentNum", commentNum);
            TopicPostAdapter.getContext(owner).startActivity(intent);
        } else if (subjectType.equals("trainingpost")) {
            Intent intent = new Intent(
                    TopicPostAdapter.getContext(owner),
                    TrainingActivity.class);
            intent.putExtra("id", materialId);
            // Sent as a long, so the receiver must read it with a long getter.
            intent.putExtra("createTime", createTime);
            intent.putExtra("title", title);
            // The key is spelled "resourseList", and the receiving activity must use the same
            // spelling to find the list.
            intent.putParcelableArrayListExtra("resourseList",
                    resourceList);
            intent.putExtra("content", content);
            intent.putExtra("favoriteStatus", favoriteStatus);
            intent.putExtra("favoritesNum", favoritesNum);
            intent.putExtra("commentNum", commentNum);
            intent.putExtra("shareExternalNum", shareExternalNum);
            intent.putExtra("subjectId", materialId);
            intent.putExtra("subjectType", subjectType);
            intent.putExtra("type", type);
            // Fixed marker value sent with every training launch from this listener.
            intent.putExtra("where", "history");
            TopicPostAdapter.getContext(owner).startActivity(intent);
        }
    }
}

/*
 * Opens a detail screen for one shared item when its view is clicked, choosing the screen by the
 * item's type string. All item data is captured in final fields at bind time and copied into
 * Intent extras on click, then started from the ShareListAdapter's context. Type "materials" opens
 * MaterialsDetailActivity with ids and counts; type "trainingpost" opens TrainingActivity with the
 * full post; any other type does nothing.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.example.ins.ui.activity.MaterialsDetailActivity;
import com.example.ins.ui.activity.TrainingActivity;

import java.util.ArrayList;

public class MaterialsClickListener implements View.OnClickListener {

    public final String id;
    public final String pageUrl;
    public final String favoritesNum;
    public final String commentNum;
    public final long createTime;
    public final String title;
    /**
     * Raw list sent as a parcelable array extra, so its elements must be Parcelable for the Intent
     * to be written.
     */
    public final ArrayList resourceList;
    public final String content;
    public final String shareExternalNum;
    public final boolean favoriteStatus;
    public final String type;
    public final ShareListAdapter host;
    public final String typeName;

    /**
     * Argument order differs from field order: favoriteStatus comes before favoriteNum, and
     * typeName is last.
     */
    public MaterialsClickListener(ShareListAdapter host, String type, String id, String pageUrl, boolean favoriteStatus, String favoriteNum, String commentNum, long createTime, String title, ArrayList resourceList, String content, String shareExternalNum, String typeName) {
        this.host = host;
        this.type = type;
        this.id = id;
        this.pageUrl = pageUrl;
        this.favoriteStatus = favoriteStatus;
        this.favoritesNum = favoriteNum;
        this.commentNum = commentNum;
        this.createTime = createTime;
        this.title = title;
        this.resourceList = resourceList;
        this.content = content;
        this.shareExternalNum = shareExternalNum;
        this.typeName = typeName;

    }

    @Override
    public void onClick(View view) {
        // The comparison is case-sensitive, and a null type throws NullPointerException before any
        // screen opens.
        if (type.equals("materials")) {
            Intent intent = new Intent(ShareListAdapter.getContext(host), MaterialsDetailActivity.class);
            intent.putExtra("id", id);
            // The same id goes out as both "id" and "subjectId", with type as "subjectType", so
            // the detail screen can read the pair under either key.
            intent.putExtra("subjectId", id);
            intent.putExtra("subjectType", type);
            intent.putExtra("pageUrl", pageUrl);
            intent.putExtra("favoriteStatus", favoriteStatus);
            intent.putExtra("favoritesNum", favoritesNum);
            intent.putExtra("commentNum", commentNum);
            ShareListAdapter.getContext(host).startActivity(intent);
        } else if (type.equals("trainingpost")) {
            Intent intent = new Intent(ShareListAdapter.getContext(host), TrainingActivity.class);
            intent.putExtra("id", id);
            intent.putExtra("createTime", createTime);
            intent.putExtra("title", title);
            // The key is spelled "resourseList"; the receiving activity must read that exact key.
            intent.putParcelableArrayListExtra("resourseList", resourceList);
            intent.putExtra("content", content);
            intent.putExtra("favoriteStatus", favoriteStatus);
            intent.putExtra("favoritesNum", favoritesNum);
            intent.putExtra("commentNum", commentNum);
            intent.putExtra("shareExternalNum", shareExternalNum);
            intent.putExtra("subjectId", id);
            intent.putExtra("subjectType", type);
            // typeName goes under "type", while the type string itself travels under
            // "subjectType".
            intent.putExtra("type", typeName);
            intent.putExtra("where", "history");
            ShareListAdapter.getContext(host).startActivity(intent);
        }


    }
}

/*
 * Opens a detail screen for one row of CommunityPostAdapter, chosen by the row's type string. The
 * adapter builds one listener per bound row and passes in every value the target screen needs, so
 * the click reads nothing from the row or the network. A "materials" row opens
 * MaterialsDetailActivity with its id and its favorite and comment figures. A "trainingpost" row
 * opens TrainingActivity with the full post body and resource list. Any other type makes the click
 * do nothing.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.example.ins.ui.activity.MaterialsDetailActivity;
import com.example.ins.ui.activity.TrainingActivity;

import java.util.ArrayList;

public class ArchiveItemClick implements View.OnClickListener {

    public final CommunityPostAdapter owner;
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
     * Every argument is stored as given. pageUrl is used only for materials rows, while
     * createTime, title, resourceList, content, shareExternalNum and resType are used only for
     * training posts.
     */
    public ArchiveItemClick(CommunityPostAdapter owner, String type, String id, String pageUrl, boolean favoriteStatus, String favoritesNum, String commentNum, long createTime, String title, ArrayList resourceList, String content, String shareExternalNum, String resType) {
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
    public void onClick(View view) {
        // type must not be null, since equals is called on it.
        if (type.equals("materials")) {
            Intent intent = new Intent(owner.context, MaterialsDetailActivity.class);
            intent.putExtra("id", id);
            // The same id goes out under both "id" and "subjectId", and type goes out as
            // "subjectType", so the detail screen gets its subject pair from this row's own id and
            // type.
            intent.putExtra("subjectId", id);
            intent.putExtra("subjectType", type);
            intent.putExtra("pageUrl", pageUrl);
            intent.putExtra("favoriteStatus", favoriteStatus);
            intent.putExtra("favoritesNum", favoritesNum);
            intent.putExtra("commentNum", commentNum);
            owner.context.startActivity(intent);
        } else if (type.equals("trainingpost")) {
            Intent intent = new Intent(owner.context, TrainingActivity.class);
            intent.putExtra("id", id);
            intent.putExtra("createTime", createTime);
            intent.putExtra("title", title);
            // putParcelableArrayListExtra needs every element of resourceList to be Parcelable,
            // and the raw ArrayList type does not check this here.
            intent.putParcelableArrayListExtra("resourseList", resourceList);
            intent.putExtra("content", content);
            intent.putExtra("favoriteStatus", favoriteStatus);
            intent.putExtra("favoritesNum", favoritesNum);
            intent.putExtra("commentNum", commentNum);
            intent.putExtra("shareExternalNum", shareExternalNum);
            intent.putExtra("subjectId", id);
            intent.putExtra("subjectType", type);
            intent.putExtra("type", resType);
            intent.putExtra("where", "history");
            owner.context.startActivity(intent);
        }
    }
}
